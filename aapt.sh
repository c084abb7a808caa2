#!/bin/sh
# Unpacks every AAR that Maven copied to target/aars, puts its classes.jar into target/classes, and
# has Debian's aapt make R for the app and each library package, and target/resources.ap_, the
# resource package that Robolectric loads.
set -e
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd target
rm -rf aar-x generated-sources/r
mkdir -p aar-x classes generated-sources/r
RES=""
PACKAGES=""
for aar in aars/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../$aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd classes && jar xf "../$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        RES="$RES -S $dir/res"
    fi
    PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S ../src/main/res $RES --extra-packages "$(echo "$PACKAGES" | cut -c2-)" \
    -J generated-sources/r -F resources.ap_
