#!/bin/sh
# Called by the build (pom.xml, generate-sources) with the path of every AAR dependency: unpacks
# them into target/aar, puts their classes in target/classes, and makes R (target/r) and the
# resource APK for Robolectric (target/app.apk) with Debian's aapt, the app's res first.
set -e
rm -rf target/aar target/r
mkdir -p target/aar target/r target/classes target/test-classes/com/android/tools
for aar in "$@"; do
    unzip -qo "$aar" -d "target/aar/$(basename "$aar" .aar)"
done
for jar in target/aar/*/classes.jar target/aar/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
done
# aapt 1 rejects <id name="x"/> in values.
find target/aar -path '*/res/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
res=""
packages=""
for dir in target/aar/*; do
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
    -J target/r -F target/app.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/target/app.apk" \
    > target/test-classes/com/android/tools/test_config.properties
