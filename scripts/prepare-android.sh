#!/usr/bin/env bash
# Run by Maven (generate-sources) before the compile: unpacks the AARs that the build copied to
# target/aars (classes into target/classes, test AARs into target/test-classes), packages the app's
# and the libraries' resources with Debian's aapt into target/resources.ap_ and the R classes, and
# writes the Robolectric test config that points at them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }
rm -rf "$t/aar" "$t/generated-sources/aapt"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/aapt"

unpack() { # $1 aar file, $2 where its classes go
  local d=$t/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -x 'META-INF/*' -d "$2" 2>/dev/null || [ $? = 11 ] # 11: the jar holds nothing but META-INF
  done
  return 0
}
for a in "$t"/aars/*.aar; do unpack "$a" "$t/classes"; done
for a in "$t"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$t/test-classes"; done

res=(-S "$base/src/main/res")
pkgs=()
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] || continue
  # aapt v1 reads neither <id name=".."/> tags nor a format on a re-declared android: attribute.
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[a-z]+" name="(android:translation[XYZ])"#<attr name="\1"#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/aapt" -F "$t/resources.ap_" --extra-packages "$extra"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=selberel.bokehphotoeditor
EOF
