#!/usr/bin/env bash
# Does the Android part of the build that Gradle's Android plugin would do, for Maven:
# puts each AAR's classes on the class path (unpacked into target/classes), runs Debian's aapt
# over the app's resources and every library's, writing the R classes and the resources file,
# and writes the test config through which Robolectric loads the app's manifest and resources.
# Usage: android-resources.sh <project dir> <build dir>; the AARs are copied to <build dir>/aars beforehand.
set -euo pipefail
base=$1
target=$2
out=$target/android
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out/res" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
sources=()
packages=()
for file in "$target"/aars/*.aar; do
    name=$(basename "$file" .aar)
    aar=$target/aars/$name
    rm -rf "$aar"
    unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
    for jar in "$aar"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        cp -r "$aar/res" "$out/res/$name"
        # Two rewrites that Debian's aapt needs to read the libraries' values.
        find "$out/res/$name" -path '*/values*/*.xml' -exec perl -pi -e \
            's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g; s{<attr format="[^"]*" name="(android:[^"]*)"}{<attr name="$1"}g; s{<attr name="(android:[^"]*)" format="[^"]*"}{<attr name="$1"}g' {} +
        sources+=(-S "$out/res/$name")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${sources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$out/resources.ap_"
mkdir -p "$out/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.meltario.neightyfive
PROPS
