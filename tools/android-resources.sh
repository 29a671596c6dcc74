#!/usr/bin/env bash
# Build step (Maven's generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the class path, makes R and the resources apk with Debian's
# aapt, and tells Robolectric where the app's resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
packages=()
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$t/aar-x/$name"
    # Robolectric's own AAR (androidx.test) is for the tests only.
    case "$name" in androidx.test.*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    [ -f "$t/aar-x/$name/classes.jar" ] && unzip -qo "$t/aar-x/$name/classes.jar" -d "$out"
    if [ -s "$t/aar-x/$name/R.txt" ]; then
        [ -d "$t/aar-x/$name/res" ] && res+=(-S "$t/aar-x/$name/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-x/$name/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.zennorix.mrmatador
PROPS
