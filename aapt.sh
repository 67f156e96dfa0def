#!/bin/sh
# Unpacks the AARs' classes; aapt makes R for them and the app, and resources.ap_
set -e
cd target
mkdir -p classes generated-sources/r
for aar in aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p $dir && (cd $dir && jar xf ../../$aar && cd ../../classes && jar xf ../$dir/classes.jar)
    [ -d $dir/res ] && res="$res -S $dir/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${pkgs#:} -J generated-sources/r -F resources.ap_
