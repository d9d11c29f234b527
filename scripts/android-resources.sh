#!/bin/bash
# Runs in Maven's generate-sources phase, after the AARs are copied to target/aars:
# unpacks each AAR, puts its classes into target/classes, merges the assets, and links the
# resources with Debian's aapt into com.landezo.R, the libraries' R classes and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
mkdir -p $t/aar $t/classes $t/assets $t/generated-sources/r $t/classes/com/android/tools
framework=/usr/share/android-framework-res/framework-res.apk

packages=()
resdirs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $t/classes -x 'META-INF/*' >/dev/null
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes -x 'META-INF/*' >/dev/null; done
    if [ -d "$dir/res" ]; then
      # aapt 1 accepts the libraries' resources after these three changes.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $t/assets/
  if [ -d "$dir/res" ]; then
    resdirs+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A $t/assets -I $framework -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_

cat > $t/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_merged_assets=$base/$t/assets
android_custom_package=com.landezo
EOF
