#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the libraries' AARs onto the classpath, makes
# R and the resource package with Debian's aapt, builds the native-lib stand-in, and writes the
# config that Robolectric reads to find the resources.
set -euo pipefail
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/native" "$T/test-classes/com/android/tools"

pkgs=()
res=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 knows neither <id name=.../> in values nor android:lStar (framework-res here is API 29),
    # nor a format given again to a framework attr, nor a fraction written as <dimen>
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"/>#<attr name="\1"/>#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} + 2>/dev/null || true
    # ... nor the framework resources of API 30 and later
    rm -rf "$dir"/res/*-v3[0-9]*
    # ... nor an @id that the same layout declares further down
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$T/classes/.unpacked-$name" ]; then
    unzip -q -o "$dir/classes.jar" -d "$T/classes" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]
    # Kotlin finds a library's top-level declarations (e.g. viewModelScope) through its .kotlin_module
    unzip -q -o "$dir/classes.jar" "META-INF/*.kotlin_module" -d "$T/classes" 2>/dev/null || [ $? -eq 11 ]
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && { unzip -q -o "$lib" -d "$T/classes" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]; }; done
    touch "$T/classes/.unpacked-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

gcc -shared -fPIC -o "$T/native/libnative-lib.so" stubs/native-lib.c

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanmezo.rideshow
EOF
