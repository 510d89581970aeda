#!/usr/bin/env bash
# Android packaging for the Maven build, which has no Android plugin.
#   prepare.sh resources  unpack the AARs that target/aars holds, make their resources readable by
#                         Debian's aapt 1, and link them with the app's manifest, res and assets into
#                         R.java (the app's package and each library's) and target/resources.ap_.
#   prepare.sh classes    unpack the AARs' classes into target/classes, so that this module's output
#                         carries them to the app module, and name the resource APK for Robolectric.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
main=$(cd "$here/../src/main" && pwd)
target="$here/target"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.cydaria.cydariaVocab

case "$1" in
resources)
  rm -rf "$target/aar" "$target/generated-sources/r"
  mkdir -p "$target/aar" "$target/generated-sources/r"
  res_dirs=(-S "$main/res")
  packages=()
  for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] || continue
    # aapt 1 takes <item type="id">, no format on android: attributes, and @+id/ in layouts.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
  assets=()
  [ -d "$main/assets" ] && assets=(-A "$main/assets")
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
  aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -I "$framework" \
    "${res_dirs[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
  ;;
classes)
  for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  mkdir -p "$target/classes/com/android/tools"
  cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_custom_package=$app_package
EOF
  ;;
esac
