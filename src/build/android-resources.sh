#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project root.
#
#   0. copies src/main/java to target/src-main, less the files that src/build/excluded-sources.txt
#      lists (files that don't compile yet; one path or folder a line, relative to src/main/java);
#   1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath)
#      and puts its classes.jar (+ libs/*.jar) on the class path by unzipping it into
#      target/classes (compile/runtime AARs) or target/test-classes (test-only AARs);
#   2. copies each AAR's res/ to target/aar-res/NAME, adapted so that Debian's aapt v1
#      links it against the API-29 framework-res.apk (see fix_res below);
#   3. runs aapt: the app's R.java and R.txt,
#      and target/resources.ap_ (binary resources + assets) for Robolectric;
#   4. writes an R class for each library package (its R.txt symbols, valued from the app's R.txt).
set -euo pipefail

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Android 10 = API 29
MAX_API=29
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
STUB_RES=stubs/res
# R classes the code imports besides the app's own (widget library and ShapeView stand-in)
EXTRA_R_PACKAGES=com.peldavex.widget:com.hjq.shape
APP_ASSETS=src/main/assets
GEN=$T/generated-sources/r

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/aar-res" "$GEN" "$T/src-main"
mkdir -p "$T/aar" "$T/aar-res" "$GEN" "$T/classes" "$T/test-classes" "$T/src-main"

# --- 0. the sources that are in the build ---------------------------------------------------
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' src/build/excluded-sources.txt > "$T/excluded.lst"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | awk 'FNR == NR { ex[$0] = 1; next }
         { keep = 1; p = $0
           while (1) { if (p in ex || (p "/") in ex) { keep = 0; break }
                       if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
           if (keep) print }' "$T/excluded.lst" - > "$T/src-main.lst"
tar -C src/main/java -cf - -T "$T/src-main.lst" | tar -C "$T/src-main" -xf -
echo "sources: $(wc -l < "$T/src-main.lst") of $(find src/main/java -type f | wc -l) files of src/main/java in the build"

# --- 1. unpack AARs, in Maven's resolution order -------------------------------------
# (the files hold one ':'-separated line without a final newline)
{ tr ':' '\n' < "$T/aars-main.txt"; echo; } | sed '/^$/d' > "$T/aars-main.lst"
{ tr ':' '\n' < "$T/aars-all.txt";  echo; } | sed '/^$/d' > "$T/aars-all.lst"
MAIN=()
i=0
while read -r aar; do
  # numbered: unique (androidx.core:core vs androidx.test:core) and in Maven's order
  i=$((i + 1))
  name=$(printf '%02d-%s' "$i" "$(basename "$aar" .aar)")
  unzip -qo "$aar" -d "$T/aar/$name"
  if grep -qxF "$aar" "$T/aars-main.lst"; then
    out=$T/classes
    MAIN+=("$name")          # only the app's own AARs bring res/ and R classes
  else
    out=$T/test-classes
  fi
  for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
done < "$T/aars-all.lst"
# the SmartRefreshLayout kernel on Maven Central is still built against the support library
python3 src/build/jetify.py "$T/classes/com/scwang"

# --- 2. adapt library res for aapt v1 + API-29 framework --------------------------------
aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$T/framework-attrs.txt"

fix_res() {   # $1 = unpacked res/ of one AAR, $2 = destination
  local src=$1 dst=$2 d api
  cp -r "$src" "$dst"
  # (a) drop configurations newer than the framework (values-v31, color-v31, values-v34, ...)
  for d in "$dst"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    api=${d##*-v}
    if [[ $api =~ ^[0-9]+$ ]] && (( api > MAX_API )); then rm -rf "$d"; fi
  done
  # (b) values: syntax that only aapt2 knows, and framework attrs the API-29 framework lacks
  find "$dst" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    BEGIN { open my $f, "<", "'"$T"'/framework-attrs.txt" or die; chomp(my @a = <$f>); %fw = map { $_ => 1 } @a }
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                     # <id/> short form
    s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # fraction dimens
    s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;      # re-typed framework attrs
    s{<attr name="android:(\w+)"\s*/>}{$fw{$1} ? $& : "<attr name=\"android_$1\" format=\"float|integer|boolean|color|dimension|fraction|string|reference\"/>"}ge;
  '
  # (c) <macro> (aapt2 only): inline every @macro/NAME and drop the definitions
  if grep -rqs '<macro ' "$dst"/values*; then
    find "$dst" -name '*.xml' -print0 | xargs -0 -r perl -0777 -pi -e '
      BEGIN { for my $f (glob("'"$dst"'/values*/*.xml")) { open my $h, "<", $f; local $/; my $t = <$h>;
              $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g } }
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
      s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1\n"}ge;
    '
  fi
  # (d) layouts etc.: aapt v1 rejects forward references "@id/x" to ids declared later
  find "$dst" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

RES_ARGS=(-S "$APP_RES")     # first -S wins: the app, the stand-ins' res, then the AARs in Maven's order
[ -d "$STUB_RES" ] && RES_ARGS+=(-S "$STUB_RES")
declare -A LIB_R             # package -> R.txt files of the AARs whose code reads that R class
for name in "${MAIN[@]}"; do
  dir=$T/aar/$name
  if [ -d "$dir/res" ]; then
    fix_res "$dir/res" "$T/aar-res/$name"
    RES_ARGS+=(-S "$T/aar-res/$name")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    LIB_R[$pkg]="${LIB_R[$pkg]:-} $dir/R.txt"
  fi
done

# --- 3. aapt: the app's R.java + R.txt, and the binary resource table ---------------------
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
# R in another package than the manifest's (AGP's "namespace" != applicationId)
R_ARGS=()
[ -n "${ANDROID_R_PACKAGE:-}" ] && R_ARGS=(--custom-package "$ANDROID_R_PACKAGE")
if ! aapt package -f -m --auto-add-overlay \
      -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" "${R_ARGS[@]}" -I "$FRAMEWORK" \
      --extra-packages "$EXTRA_R_PACKAGES" -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_" 2> "$T/aapt.log"; then
  cat "$T/aapt.log" >&2
  if grep -q 'First type is not attr' "$T/aapt.log"; then
    echo "hint: res/values/public.xml pins some resource types but not all; aapt v1 then puts an unpinned" \
         "type at 0x7f01, where only attr may go. Pin every type present (see RECIPE.md)." >&2
  fi
  exit 1
fi
cat "$T/aapt.log" >&2

rm -f "$T/r-missing.txt"
# --- 4. library R classes: each AAR's own symbols (its R.txt), valued from the app's R.txt --------
# (what AGP does; aapt's --extra-packages would write the full 2.6 MB R for each of ~25 packages:
#  +6 s in aapt, +10 s in javac)
for pkg in "${!LIB_R[@]}"; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -v missing="$T/r-missing.txt" '
    FNR == NR { k = $2 " " $3; $1 = $2 = $3 = ""; val[k] = substr($0, 4); next }   # app R.txt
    !seen[$2 " " $3]++ {
      k = $2 " " $3
      if (k in val) v = val[k]
      else { v = ($1 == "int[]") ? "{ }" : "0"; print FILENAME ": " k >> missing }   # dropped (-v31+) or stale
      body[$2] = body[$2] sprintf("    public static %s %s = %s;\n", $1, $3, v)
    }
    END {
      printf "package %s;\n\n/** Generated by android-resources.sh from the AAR R.txt and the app R.txt. */\n", pkg
      print "public final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "$T/R.txt" ${LIB_R[$pkg]} > "$out"
done
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes, $T/resources.ap_ ($(stat -c %s "$T/resources.ap_") bytes)"
if [ -f "$T/r-missing.txt" ]; then
  echo "aapt: $(wc -l < "$T/r-missing.txt") library R symbols have no resource (set to 0): $T/r-missing.txt"
fi
