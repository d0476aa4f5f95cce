#!/usr/bin/env bash
# android-res.sh BASEDIR BUILD_DIR APP_PACKAGE LOCAL_REPO FRAMEWORK_RES  (run by maven-antrun-plugin, generate-sources)
# Input: BUILD_DIR/aars-main.txt, aars-test.txt written by dependency:build-classpath
#        (the AARs in Maven's resolution order, ':'-separated, prefixed @REPO@).
# 1. unzips each AAR to BUILD_DIR/aars/<group path>/<artifact>/<version>/ and its classes.jar (+ libs/*.jar)
#    into BUILD_DIR/aar-classes, copied to BUILD_DIR/classes at each build (main AARs) or BUILD_DIR/test-classes (test-only AARs): on the class paths.
# 2. runs Debian's aapt once over the app's res/ and every AAR's res/, linked against FRAMEWORK_RES, writing
#    BUILD_DIR/generated-sources/aapt/**/R.java (app + library R classes) and BUILD_DIR/android/resources.ap_
# 3. writes BUILD_DIR/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1 build=$2 pkg=$3 repo=$4 fw=$5
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res.sh: needs aapt and $fw (apt-get install aapt android-framework-res)" >&2
  exit 1
fi
manifest=$base/src/main/AndroidManifest.xml gen=$build/generated-sources/aapt out=$build/android
mkdir -p "$out/assets" "$build/aar-classes" "$build/test-classes/com/android/tools"

# Rewrites what aapt2 (which built the AARs) accepts and aapt (v1) rejects: <id name=x/>, a format on an
# android: attr in a styleable, @id/x used before the @+id/x that defines it, <macro> (material >= 1.7),
# and a fraction written as <dimen>30%</dimen>.
aapt1_compat() {
  perl -MFile::Find -e '
    my (%m, %t, @f);
    find(sub { push @f, $File::Find::name if /\.xml$/ }, $ARGV[0]);
    for my $f (@f) { open my $h, "<", $f or die; local $/; $t{$f} = <$h>; }
    for my $f (grep { m{/values[^/]*/[^/]+$} } @f) { $m{$1} = $2 while $t{$f} =~ m{<macro name="([^"]+)">([^<]*)</macro>}g; }
    for my $f (@f) {
      my $s = $t{$f};
      if ($f =~ m{/values[^/]*/[^/]+$}) {
        $s =~ s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        $s =~ s{<attr format="[^"]*" name="(android:[^"]*)"}{<attr name="$1"}g;
        $s =~ s{<attr name="(android:[^"]*)" format="[^"]*"}{<attr name="$1"}g;
        $s =~ s{[ \t]*<macro name="[^"]+">[^<]*</macro>\n?}{}g;
        $s =~ s{<dimen name="([^"]+)">\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      } else {
        $s =~ s{"\@id/}{"\@+id/}g;
      }
      for (1..5) { last unless $s =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; }
      if ($s ne $t{$f}) { open my $h, ">", $f or die; print $h $s; }
    }' "$1"
}

res=(-S "$base/src/main/res") pkgs=()   # app res first: it wins over the libraries
unpack() {                              # unpack LIST CLASSES_DIR [ASSETS_DIR: where its assets/ are merged]
  local list a d p
  IFS=':' read -ra list < "$1" || true
  for a in "${list[@]}"; do
    d=$build/aars/$(dirname "${a#@REPO@/}")
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$repo/${a#@REPO@/}" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
      done
      [ -d "$d/res" ] && aapt1_compat "$d/res"
      touch "$d/.done"
    fi
    if [ -n "${3:-}" ] && [ -d "$d/assets" ]; then cp -a "$d/assets/." "$3/"; fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -s "$d/R.txt" ] && [ -n "$p" ]; then pkgs+=("$p"); fi    # its code reads <its package>.R
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  done
}
unpack "$build/aars-main.txt" "$build/aar-classes" "$out/assets"
# target/classes starts each build as the libraries' classes alone: no class of a file that build-excludes.txt
# now leaves out can linger there from an earlier build (the compilers rebuild the app's classes every time)
rm -rf "$build/classes"; cp -al "$build/aar-classes" "$build/classes"
n=${#res[@]} np=${#pkgs[@]}
unpack "$build/aars-test.txt" "$build/test-classes"
res=("${res[@]:0:$n}") pkgs=("${pkgs[@]:0:$np}")   # test AARs stay out of the app's resources
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
# the app's assets over the libraries' (e.g. libphonenumber's metadata, read through the AssetManager)
assets=$out/assets
if [ -d "$base/src/main/assets" ]; then cp -a "$base/src/main/assets/." "$assets/"; fi

printf '%s\n' "android_merged_manifest=$manifest" "android_merged_resources=$base/src/main/res" \
  "android_merged_assets=$assets" "android_resource_apk=$out/resources.ap_" \
  "android_custom_package=$pkg" > "$build/test-classes/com/android/tools/test_config.properties"

stamp=$out/aapt.stamp                   # skip aapt when nothing changed (keeps builds incremental)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$fw" ] &&
   [ -z "$(find "$manifest" "$base/src/main/res" "$base/src/main/assets" "$build"/aars-*.txt "$0" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  exit 0
fi
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$fw" "${res[@]}" -A "$assets" \
  -J "$gen" --custom-package "$pkg" ${extra:+--extra-packages "$extra"} -F "$out/resources.ap_"
# Every R that aapt writes holds the same fields; keep the app's and make each library's R a set of
# subclasses of it (the JVM resolves a static field through the superclass), which keeps javac fast.
appr=$gen/${pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$appr"
classes=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$appr")
for p in ${extra//:/ }; do
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $pkg.R.$c {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done
echo "$fw" > "$stamp"
