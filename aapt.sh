#!/usr/bin/env bash
# Unpacks each AAR (its classes go to target/classes: Maven puts no AAR on a class path), then links
# src/main/res and every unpacked AAR's res/ with Debian's aapt (v1): R.java for the app and
# each library package, and the resources apk that Robolectric reads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
t=target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar" "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aar-res" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
for f in "$t"/aar-files/*.aar; do
    d="$t/aar/$(basename "$f" .aar)"
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [[ -f $j ]] && unzip -q -o "$j" -x 'META-INF/*' -d "$t/classes"
    done
done
args=(-S src/main/res)
pkgs=()
for d in "$t"/aar/*/; do
    name=$(basename "$d")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [[ -n $pkg ]] && pkgs+=("$pkg")
    [[ -d $d/res ]] || continue
    cp -r "$d/res" "$t/aar-res/$name"
    # aapt v1 rejects a framework attr redeclared with a format, and the <id name=".."/> shorthand.
    find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    args+=(-S "$t/aar-res/$name")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$fw" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dongshu.hongtao
PROPS
