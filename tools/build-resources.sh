#!/usr/bin/env bash
# Build step run by Maven (antrun, phase generate-sources): Android resources with Debian's aapt2.
#  1. copies src/main/java less the files named in not-built.txt, and the stand-ins of
#     stubs/src/main/java, to target/build-src;
#  2. unpacks each AAR: its classes into target/classes (first AAR wins), its res/ compiled by aapt2;
#  3. links the libraries' and the app's resources into one resource apk and writes, with one set of
#     ids, an R class for the app, for each package whose R the code names and for each library;
#  4. compiles the R classes and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml
classes=$out/classes
unpacked=$out/aar
compiled=$out/aapt
mkdir -p "$classes" "$unpacked" "$compiled"

# 1. sources
rm -rf "$out/build-src"
cp -a "$base/src/main/java" "$out/build-src"
while read -r path; do
  path=${path%%#*}
  path=${path//[[:space:]]/}
  [ -n "$path" ] && rm -f "$out/build-src/$path"
done < "$base/not-built.txt"
# stand-ins for libraries that are not served compile with the app
if [ -d "$base/stubs/src/main/java" ]; then
  cp -a "$base/stubs/src/main/java/." "$out/build-src/"
fi

# 2. libraries; a changed set of AARs unpacks everything again
aar_list=$(ls "$out/aars")
if [ "$aar_list" != "$(cat "$unpacked/.list" 2>/dev/null)" ]; then
  rm -rf "$classes" "$unpacked" "$compiled" "$out/r" "$out/resources.ap_"
  mkdir -p "$classes" "$unpacked" "$compiled"
  echo "$aar_list" > "$unpacked/.list"
fi
app_packages=com.app.horoscope.lib:com.app.horoscope.datalayer:com.belmerix.common_library:com.belmerix.launcher3:com.belmerix.spoco:com.belmerix.utilities.ads:com.belmerix.watchdog:com.belmerix.ads.block:com.belmerix.weather.api
packages=$app_packages
low=() appcompat=() material=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    if [ -d "$dir/res" ]; then
      aapt2 compile --dir "$dir/res" -o "$compiled/$name.zip"
    fi
    touch "$dir/.done"
  fi
  if [ -s "$dir/R.txt" ]; then
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages=$packages:$package
  fi
  if [ -f "$compiled/$name.zip" ]; then
    case $name in
      appcompat-*) appcompat+=(-R "$compiled/$name.zip") ;;
      material-*) material+=(-R "$compiled/$name.zip") ;;
      *) low+=(-R "$compiled/$name.zip") ;;
    esac
  fi
done

# 3. link, when the app's resources or manifest changed
apk=$out/resources.ap_
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/assets" "$manifest" "$base/tools" -newer "$apk" 2>/dev/null | head -1)" ]; then
  rm -f "$compiled/app.zip"
  aapt2 compile --dir "$base/src/main/res" -o "$compiled/app.zip"
  rm -rf "$out/r-new"
  mkdir -p "$out/r-new"
  aapt2 link -o "$apk" -I "$framework" --manifest "$manifest" --java "$out/r-new" \
    --auto-add-overlay --extra-packages "$packages" "${assets[@]}" \
    "${low[@]}" "${appcompat[@]}" "${material[@]}" -R "$compiled/app.zip"
  # 4. only the R classes that changed are compiled again
  changed=()
  while read -r file; do
    rel=${file#"$out/r-new/"}
    if ! cmp -s "$file" "$out/r/$rel"; then
      mkdir -p "$(dirname "$out/r/$rel")"
      cp "$file" "$out/r/$rel"
      changed+=("$out/r/$rel")
    fi
  done < <(find "$out/r-new" -name R.java)
  if [ ${#changed[@]} -gt 0 ]; then
    javac --release 17 -nowarn -encoding UTF-8 -d "$classes" "${changed[@]}"
    # javac inlines the R constants: new ids mean every Java class is compiled again
    find "$out/build-src" -name '*.java' -exec touch {} +
  fi
fi

config=$out/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$manifest
android_custom_package=com.app.horoscope.home
EOF
