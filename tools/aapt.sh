#!/usr/bin/env bash
# Android resources and AARs for a Maven build (called by maven-antrun-plugin in generate-sources).
#
#  1. explodes every AAR that Maven resolved (lists written by dependency:build-classpath) into
#     target/aar/<name>/ and copies its classes.jar (and libs/*.jar) into target/classes, or into
#     target/test-classes for test-only AARs: Maven puts no AAR on a class path;
#  2. makes each AAR's res/ readable by Debian's aapt v1 against API 29 (see fit_for_aapt1);
#  3. runs aapt once over the app's res/ and every AAR's res/: writes R.java for the app package,
#     R.txt, and the binary resources apk (.ap_) that Robolectric loads in binary resources mode;
#  4. writes an R class for each library package from that library's R.txt, with the app's ids.
#
# usage: aapt.sh AAPT FRAMEWORK_RES MANIFEST RES_DIR ASSETS_DIR MAIN_AAR_LIST TEST_AAR_LIST \
#                WORK_DIR GEN_DIR OUT_APK CLASSES_DIR TEST_CLASSES_DIR
#   *_AAR_LIST: files holding ':'-separated paths of .aar files (mvn dependency:build-classpath)
set -euo pipefail
aapt=$1 framework=$2 manifest=$3 res=$4 assets=$5 main_list=$6 test_list=$7
work=$8 gen=$9 out=${10} classes=${11} test_classes=${12}
self=${BASH_SOURCE[0]}
if ! command -v "$aapt" > /dev/null || [ ! -f "$framework" ]; then
  echo "[aapt.sh] needs $aapt and $framework: apt-get install aapt android-framework-res" >&2
  exit 1
fi

# Makes an exploded AAR's res/ readable by aapt v1 against API 29's framework-res.apk. AARs are built
# with aapt2, which accepts more; these rewrites change only our copy under target/, never the AAR:
#  - folders qualified for API 30 and above (values-v31, drawable-anydpi-v33, ...) are dropped: they
#    name framework resources that API 29 lacks, and apply only on API 30+ devices;
#  - <id name="x"/> becomes the equivalent <item type="id" name="x"/>;
#  - format="..." is dropped from <attr name="android:..."/> inside <declare-styleable>: a framework
#    attribute keeps its own format, aapt v1 takes the format for a second definition;
#  - in layouts and other XML files "@id/x" becomes "@+id/x": aapt v1 resolves ids in document order
#    and rejects a reference that comes before the element declaring the id.
fit_for_aapt1() {
  local res=$1 dir
  for dir in "$res"/*; do
    if [[ $(basename "$dir") =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > 29 )); then
      echo "[aapt.sh] leaving out $(basename "$(dirname "$res")")/res/$(basename "$dir") (API ${BASH_REMATCH[1]} > 29)"
      rm -rf "$dir"
    fi
  done
  find "$res" -path '*/values*/*.xml' -type f -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' {} +
  find "$res" -name '*.xml' -type f ! -path '*/values*/*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
}

# unzip ARCHIVE DEST: Debian's unzip when installed (fast), else the JDK's jar tool (a JVM per call)
extract() {
  mkdir -p "$2"
  if command -v unzip > /dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

manifest_package() {  # package="..." of an AndroidManifest.xml (the attribute may sit on any line)
  tr '\n\r\t' '   ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
}

# explode AAR_FILE -> prints the folder; re-explodes when the folder is older than the AAR or this script
explode() {
  local f=$1 d
  d=$work/$(basename "$(dirname "$(dirname "$(dirname "$f")")")").$(basename "$f" .aar)
  if [ ! -f "$d/.exploded" ] || [ "$f" -nt "$d/.exploded" ] || [ "$self" -nt "$d/.exploded" ]; then
    rm -rf "$d" && mkdir -p "$d"
    extract "$f" "$d"
    if [ -d "$d/res" ]; then fit_for_aapt1 "$d/res" >&2; fi
    touch "$d/.exploded"
  fi
  echo "$d"
}

unpack_classes() {  # unpack_classes AAR_DIR DEST: the AAR's classes.jar and libs/*.jar into DEST
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

mkdir -p "$work"
main_aars=()
IFS=: read -r -a files <<< "$(cat "$main_list")"
for f in "${files[@]}"; do
  [ -n "$f" ] || continue
  d=$(explode "$f")
  main_aars+=("$d")
  unpack_classes "$d" "$classes"
done
IFS=: read -r -a files <<< "$(cat "$test_list")"
for f in "${files[@]}"; do
  [ -n "$f" ] || continue
  unpack_classes "$(explode "$f")" "$test_classes"
done

rm -rf "$gen"
mkdir -p "$gen" "$(dirname "$out")"
symbols=$(dirname "$out")/R.txt

# aapt: the app's res/ first, then the AARs' in Maven's class path order (the first -S wins a clash)
# --extra-packages: the first commit reads one exoplayer-ui string through com.applovin.sdk.R
args=(package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$gen" -F "$out" --extra-packages com.applovin.sdk
      --output-text-symbols "$(dirname "$out")" -S "$res")
if [ -d "$assets" ]; then args+=(-A "$assets"); fi

app_pkg=$(manifest_package "$manifest")
declare -A lib_symbols=()   # library package -> its R.txt files
for lib in "${main_aars[@]}"; do
  [ -f "$lib/AndroidManifest.xml" ] || continue
  pkg=$(manifest_package "$lib/AndroidManifest.xml")
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then args+=(-S "$lib/res"); fi
  if [ -d "$lib/assets" ] && [ -n "$(ls -A "$lib/assets")" ]; then args+=(-A "$lib/assets"); fi
  if [ -s "$lib/R.txt" ] && [ "$pkg" != "$app_pkg" ]; then lib_symbols[$pkg]+="$lib/R.txt "; fi
done

printf '%q ' "$aapt" "${args[@]}" > "$(dirname "$out")/aapt-command.txt"
"$aapt" "${args[@]}"

# An R class for each library package with the symbols of its own R.txt and the ids aapt gave them
# (what the Android Gradle plugin does). aapt's --extra-packages would put every symbol of the app
# into every library's R class instead: ~35 copies of a 2.5 MB R.java, which javac takes 20 s over.
missing=$(dirname "$out")/symbols-not-in-app-table.txt   # a library's R.txt may name resources of
rm -f "$missing"                                          # other versions of its dependencies
for pkg in "${!lib_symbols[@]}"; do
  dir=$gen/${pkg//.//}
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  sort -u ${lib_symbols[$pkg]} | awk -v pkg="$pkg" -v missing_file="$missing" '
    FNR == NR {       # the app table: "int TYPE NAME 0x7f..." or "int[] styleable NAME { ... }"
      v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); value[$1 " " $2 " " $3] = v; next }
    {
      key = $1 " " $2 " " $3
      if (!(key in value)) { missing = missing " " $2 "/" $3; next }
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " value[key] ";\n"
    }
    END {
      print "/* generated by tools/aapt.sh from the library R.txt and the app table */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++)
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
      if (missing != "") print pkg ":" missing >> missing_file
    }' "$symbols" - > "$dir/R.java"
done
