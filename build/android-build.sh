#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: the AARs' classes join the class folders (as an APK carries
# them), Debian's aapt makes R and the resources apk Robolectric loads, and gcc builds native-lib for the host.
# Usage: build/android-build.sh <folder of the AAR files> <java home>
set -euo pipefail
aars=$1; jhome=$2; out=target
mkdir -p $out/classes $out/test-classes/com/android/tools $out/generated-sources/r $out/native
res=(-S src/main/res); pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); d=$out/aar/$name
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  dest=$out/classes
  case $name in androidx.test*|org.robolectric*) dest=$out/test-classes ;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.karumi.dexter)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.brilerel.dcwallet
PROPS
gcc -shared -fPIC -O2 -I"$jhome/include" -I"$jhome/include/linux" src/main/cpp/native-lib.c -o $out/native/libnative-lib.so
