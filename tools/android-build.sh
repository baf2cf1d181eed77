#!/usr/bin/env bash
# The Android part of the Maven build (exec-maven-plugin, phase generate-sources), run as
#   tools/android-build.sh <target dir>
# 1. Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: its classes.jar and
#    libs/*.jar go into target/classes (on the compile and test class paths), its res/ to aapt.
#    The support-library era AARs are first rewritten to AndroidX by tools/Jetify.java.
# 2. Links src/main/res with the AARs' res/ against Debian's framework-res.apk (aapt), writing the R
#    classes of the app and of every library package, and the resource APK that Robolectric loads.
#    tools/r-add-lstar.py then gives androidx.core's R back the android:lStar attribute it reads.
# 3. Writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
target=$(cd "$1" && pwd)
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.meltatra.stockradars
# R packages of the project's own modules and of the libraries kept in the tree
own_packages=com.fenroria.core:com.fenroria.auth:com.fenroria.account:com.meltatra.ksoneresearch:com.lannovan.thecheeselibrary:com.solnelio.valuebar:com.jaeger.statusbarutil:com.cymenix.android.readmore

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p "$target/aar" "$target/aar-classes" "$target/classes" "$target/aar-jetified"
# AARs that name android.support classes (Jetifier rewrites them, as the app's Gradle build did)
jetify=(fr.avianey.com.viewpagerindicator.library com.afollestad.material-dialogs.core
  com.afollestad.material-dialogs.commons com.github.orangegangsters.swipy com.wdullaer.materialdatetimepicker)
jetify_args=()
for name in "${jetify[@]}"; do
  [ "$target/aar-files/$name.aar" -nt "$target/aar-jetified/$name.aar" ] &&
    jetify_args+=("$target/aar-files/$name.aar" "$target/aar-jetified/$name.aar")
done
[ ${#jetify_args[@]} -gt 0 ] && java -cp "$target/jetifier/*" "$base/tools/Jetify.java" "${jetify_args[@]}"
res_args=()
packages=$own_packages
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  [ -f "$target/aar-jetified/$name.aar" ] && aar=$target/aar-jetified/$name.aar
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/aar-classes"
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes"
    done
    # Debian's aapt (aapt 1, API 29) knows no <id> tag in values and no android:lStar (API 31):
    # write the ids as <item type="id">, and drop lStar, which that platform doesn't have
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"[[:space:]]*\/>/d' -e 's# android:lStar="[^"]*"##g' {} +
    fi
    touch "$dir/.unpacked"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages=$packages:$package
done

cp -a "$target/aar-classes/." "$target/classes/"

r_dir=$target/generated-sources/r
rm -rf "$r_dir" && mkdir -p "$r_dir"
# The app's assets merged with the AARs' (a library's fonts), as the Gradle build merges them; the app's win
assets=$target/merged-assets
rm -rf "$assets" && mkdir -p "$assets"
for dir in "$target"/aar/*/assets; do
  [ -d "$dir" ] && cp -a "$dir/." "$assets/"
done
[ -d "$base/src/main/assets" ] && cp -a "$base/src/main/assets/." "$assets/"
asset_args=(-A "$assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  --custom-package "$app_package" --extra-packages "$packages" \
  -J "$r_dir" -F "$target/resources.apk"

python3 "$base/tools/r-add-lstar.py" "$r_dir"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=$app_package
EOF
