#!/usr/bin/env bash
# Makes R with Debian's aapt from src/main/res and the res of every unpacked AAR, unpacks each AAR's
# classes.jar (and libs/*.jar) into target/classes, and writes Robolectric's test_config.properties.
# Run by Maven (generate-sources) from the project root.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes/com/android/tools"

while IFS= read -r aar; do
  dir=$target/aars/${aar#$target/aar-files/}
  [ -d "$dir" ] || { mkdir -p "$dir" && (cd "$dir" && jar xf "$aar"); }
done < <(find "$target/aar-files" -name '*.aar')

res_args=()
packages=()
while IFS= read -r manifest; do
  dir=$(dirname "$manifest")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
done < <(find "$target/aars" -name AndroidManifest.xml | sort)
rm -rf "$target/classes/META-INF"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -J "$gen" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
  "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=biz.bravirex.android
CONF
