#!/usr/bin/env bash
# Does for Maven what Android's build would: hands the compilers src/main/java and src/test/java
# less the pom's left-out list, and stubs/java, puts every AAR's classes on the class path (target/classes), links
# src/main/res with every AAR's res into one resource APK with Debian's aapt, writes R for each
# package, and tells Robolectric where the app is (test_config.properties).
# usage: android.sh OUT LEFT_OUT   (OUT: the build folder; LEFT_OUT: paths or globs under
# src/main/java, one a line)
set -euo pipefail
shopt -s globstar nullglob extglob
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk

# Sources and their tests, less what is left out.
for tree in app-src:main test-src:test; do
  dir=$out/${tree%%:*}
  rm -rf "$dir"
  mkdir -p "$dir"
  cp -al "$root/src/${tree##*:}/java/." "$dir/"
  while read -r pattern; do
    [ -n "$pattern" ] || continue
    for f in "$dir/"$pattern; do rm -rf "$f"; done
  done <<< "$2"
done
cp -al "$root/stubs/java/." "$out/app-src/"

# AARs: classes on the class path, res into copies that aapt v1 reads.
rm -rf "$out/aar-x" "$out/aar-res"
mkdir -p "$out/classes" "$out/aar-res"
res_args=(-S "$root/src/main/res")
packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x=$out/aar-x/$name
  mkdir -p "$x" && unzip -qo "$aar" -d "$x"
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
  done
  if [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then
    cp -r "$x/res" "$out/aar-res/$name"
    # aapt v1 refuses a format on android: attributes in a styleable, the <id> tag, and @id/x
    # before x exists.
    find "$out/aar-res/$name" -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$out/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$out/aar-res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done

# The app's own R packages: every package the code imports R from.
for p in core common library_multiple_layout main user order goods search store brand cart \
         shoppingcart coupon deposit pay live message rgmap biometric; do
  packages+=("com.elvatro.$p")
done
packages+=(com.tencent.qcloud.tuikit.tuichat)

rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.elvatro.shop
EOF
