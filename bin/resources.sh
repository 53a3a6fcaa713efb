#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): Maven puts no AAR on a class path, so the classes.jar
# of each AAR that maven-dependency-plugin copied to target/aars is unpacked into target/classes, and its
# res/ is handed to Debian's aapt, which writes R.java (app and library packages), the resources apk and
# Robolectric's test_config.properties.
set -e
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  out=$target/aar-res/$name
  if [ ! -d "$out" ] || [ "$aar" -nt "$out" ]; then
    rm -rf "$out" && mkdir -p "$out"
    (cd "$out" && unzip -q -o "$aar" 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' 2>/dev/null || true)
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$target/classes" && unzip -q -o "$jar" -x 'META-INF/*' || [ $? -eq 11 ])
    done
  fi
  [ -d "$out/res" ] && res_args+=(-S "$out/res")
  pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ -d "$out/res" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
apk=$target/resources.apk
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$apk"
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_merged_resources=$root/src/main/res
android_resource_apk=$apk
android_custom_package=com.zenvebex.perfectcommon
PROPS
