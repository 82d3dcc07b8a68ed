#!/usr/bin/env bash
# Called by Maven at generate-sources. Unpacks the AARs that copy-dependencies left in target/aars,
# puts their classes on Maven's class paths (the app's in target/classes, test-only ones in
# target/test-classes), links the app's and the libraries' resources with Debian's aapt into R
# classes (target/r) and the resource file Robolectric reads (target/app.ap_).
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/r"
mkdir -p "$t/aar" "$t/r" "$t/classes" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$t"/aars/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -qo "$aar" -d "$dir"
    out="$t/test-classes"
    [ -e "$t/aars/app/$name.aar" ] && out="$t/classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$out" = "$t/classes" ] || continue
    if [ -d "$dir/res" ]; then
        # Two values.xml forms that aapt v1 rejects.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/r" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=ip.complexprogrammer.uz
PROPERTIES
