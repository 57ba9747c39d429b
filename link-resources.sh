#!/bin/sh
# Run by Maven (generate-sources): unpacks each AAR in target/aars, puts its classes on the class
# path, and links the app's resources with theirs into R.java and target/app.ap_ with Debian's aapt.
set -e
framework_res=$1
t=target
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools
res=''
pkgs=''
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d"
  (cd "$d" && jar xf "../../../$a")
  if [ -f "$d/classes.jar" ]; then (cd $t/classes && jar xf "../../$d/classes.jar"); fi
  if [ -d "$d/res" ]; then
    # Debian's aapt reads no <id name="x"/> in values.xml.
    [ -f "$d/res/values/values.xml" ] && sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' "$d/res/values/values.xml"
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I "$framework_res" -J $t/generated-sources/r -F $t/app.ap_ --extra-packages "${pkgs#:}"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $t/test-classes/com/android/tools/test_config.properties
