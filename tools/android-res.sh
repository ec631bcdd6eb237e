#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars (their classes go to target/aar-classes), then
# Debian's aapt makes R for the app and every library package, and the resource APK that
# Robolectric reads (target/resources.ap_). Run by the pom in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/aar-classes" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aar-classes" "$t/generated-sources/r"
res=()
pkgs=(com.qualalin.app.library)
for a in "$t"/aars/*.aar; do
    d="$t/aar/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$t/aar-classes"
    done
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        # Old aapt reads neither <id name=".."/> nor a format given to an android: attribute.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
# The maps package keeps its first-commit R.java; the app's own R comes from the manifest.
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'com.zentebex\|com.google.android.gms.maps\|' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
