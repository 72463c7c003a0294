#!/bin/bash
# Runs in generate-sources (exec-maven-plugin, cwd = project dir), after maven-dependency-plugin
# wrote the ':'-separated paths of every resolved AAR (compile + test scope) to target/aars.txt.
# Unpacks each AAR's classes into target/classes, makes R for the app and every AAR package with
# Debian's aapt, and writes the resource apk and the config that Robolectric reads.
set -euo pipefail
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target
rm -rf "$T/gen" "$T/aar" && mkdir -p "$T/gen" "$T/aar/stub/res/values" "$T/classes" "$T/test-classes/com/android/tools"

# Debian's framework-res.apk is API 29: add the newer framework attrs the AARs use (ids from android-all-35 android.R.attr)
cat > "$T/aar/stub/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
echo '<manifest package="android"/>' > "$T/aar/stub/AndroidManifest.xml"
aapt package -f -x -M "$T/aar/stub/AndroidManifest.xml" -S "$T/aar/stub/res" -F "$T/aar/stub.apk"

res=(-S src/main/res) pkgs=()
IFS=: read -ra aars <<< "$(cat "$T/aars.txt")"
for aar in "${aars[@]}"; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> shorthand
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -f "$T/classes/module-info.class"   # a library's module descriptor would make javac compile modular
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" -I "$T/aar/stub.apk" \
  --extra-packages "$extra" -J "$T/gen" -F "$T/resources.ap_" 2>&1 | { grep -v 'ResourceType W' || true; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.JALRAZO.VRPlayer
PROPS
