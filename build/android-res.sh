#!/bin/sh
# Android glue for the Maven build; exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aar/main (compile and
# runtime scope) and target/aar/test (test scope).
#  1. unzips every AAR; the classes of its classes.jar and libs/*.jar go to
#     target/aar/classes (kotlinc's classpath) and target/classes (javac, surefire),
#     or to target/test-classes for test AARs;
#  2. rewrites AAR resources (and a copy of src/main/res) that aapt (v1) cannot read;
#  3. runs Debian's aapt once: R.java for the app package and for every AAR package
#     that has resources (--extra-packages), and target/resources.ap_ (binary
#     manifest + resources.arsc + res/ + assets/), which Robolectric loads;
#  4. writes BuildConfig.java beside R.java;
#  5. links the sources that are in the build (src/main/java less the files named
#     in the pom's app.sources.out, and the stand-ins of stubs/src) into target/src-in.
# usage: android-res.sh <project basedir> <build directory> <sources out, comma-separated>
#                       <flavor> <version name> <version code>
set -eu
BASE=$1
OUT=$2
SOURCES_OUT=$3
FLAVOR=$4
VERSION_NAME=$5
VERSION_CODE=$6
AAR=$OUT/aar
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# public android: attributes of framework-res.apk (API 29)
FWATTRS=$AAR/framework-attrs.txt
mkdir -p "$AAR"
[ -s "$FWATTRS" ] || aapt dump resources "$FRAMEWORK" \
    | sed -n 's|^ *spec resource 0x0101[0-9a-f]* android:attr/\([^:]*\):.*|\1|p' > "$FWATTRS"

# Resources written for aapt2 (AGP) that aapt v1 rejects, rewritten in place.
aapt1_compat() { # <res dir>
    # framework-res.apk is API 29: -v30 and newer qualifiers use newer android: names
    find "$1" -maxdepth 1 -type d \( -name '*-v3[0-9]' -o -name '*-v[4-9][0-9]' \) -exec rm -rf {} +
    # <macro name="m">value</macro>: inline every @macro/m
    macros=$(mktemp)
    cat "$1"/values/*.xml 2>/dev/null | sed -n 's/[&|\\]/\\&/g; s|^ *<macro name="\([^"]*\)">\(.*\)</macro> *$|s\|@macro/\1\\([\"<]\\)\|\2\\1\|g|p' > "$macros"
    for pass in 1 2; do # twice: a macro may use a macro
        [ -s "$macros" ] && grep -rl '@macro/' "$1" | xargs -r sed -i -f "$macros"
    done
    rm -f "$macros"
    # android: attributes newer than API 29: a styleable entry becomes a local attr
    # android_X (so R.styleable.*_android_X still exists for the library code),
    # style items and XML attributes that set it are dropped
    any='reference|string|integer|float|boolean|color|dimension|fraction'
    grep -rhoE 'android:[A-Za-z0-9_]+' "$1" --include='*.xml' | sed 's/^android://' | sort -u \
        | grep -vxF -f "$FWATTRS" | while read -r a; do
        grep -rlE "android:$a\\b" "$1" --include='*.xml' | xargs -r sed -i \
            -e "s#<attr name=\"android:$a\"#<attr name=\"android_$a\" format=\"$any\"#g" \
            -e "/<item name=\"android:$a\">.*<\\/item>/d" \
            -e "s# android:$a=\"[^\"]*\"##g"
    done
    # a forward @id/x (declared by a later @+id/x in the same file) fails in aapt v1
    grep -rl '"@id/' "$1" --include='*.xml' --exclude-dir='values*' | xargs -r sed -i 's|"@id/|"@+id/|g'
    for f in "$1"/values*/*.xml; do
        [ -f "$f" ] || continue
        sed -i -e 's|<id name=|<item type="id" name=|g' \
               -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
               -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' \
               -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p*\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
               -e '/^ *<macro name=.*<\/macro> *$/d' "$f"
    done
}

explode() { # <dir with .aar files> <classes dir>
    rm -rf "$1"/*/
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir=${aar%.aar}
        unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        [ -d "$dir/res" ] && aapt1_compat "$dir/res"
        # copy-dependencies copies the current set again next build: no stale AARs
        rm -f "$aar"
    done
    for jar in "$1"/*.jar; do # plain jars that Jetify rewrote
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' && rm -f "$jar"
    done
    return 0
}
rm -rf "$AAR/classes"
explode "$AAR/main" "$AAR/classes"
explode "$AAR/test" "$OUT/test-classes"
# kotlinc 1.7 cannot resolve nested Java classes from a classpath root that is
# also its -d directory, so it reads target/aar/classes; javac and surefire
# only look at target/classes.
mkdir -p "$OUT/classes"
cp -a "$AAR/classes/." "$OUT/classes/"

rm -rf "$AAR/app-res"
cp -r "$BASE/src/main/res" "$AAR/app-res"
aapt1_compat "$AAR/app-res"

# Library res dirs are overlays of the app's (the first -S wins). Every library
# package with symbols gets its own R class: AAR code references
# <library package>.R, which no classes.jar contains.
set --
[ -d "$BASE/src/main/assets" ] && set -- -A "$BASE/src/main/assets"
PACKAGES=
for dir in "$AAR"/main/*/; do
    dir=${dir%/}
    [ -d "$dir/res" ] && set -- "$@" -S "$dir/res"
    [ -d "$dir/assets" ] && set -- "$@" -A "$dir/assets"
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        case ":$PACKAGES:" in *":$pkg:"*) ;; *) PACKAGES=${PACKAGES:+$PACKAGES:}$pkg ;; esac
    fi
done

rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -I "$FRAMEWORK" \
    -S "$AAR/app-res" "$@" \
    -J "$OUT/generated-sources/r" \
    ${PACKAGES:+--extra-packages "$PACKAGES"} \
    -F "$OUT/resources.ap_"
# aapt writes a javadoc block per field; without them R.java is ~4x smaller
find "$OUT/generated-sources/r" -name R.java -exec sed -i '/^ *\/\*\*/,/\*\//d' {} +

mkdir -p "$OUT/generated-sources/r/co/taltevio/ptvtruck"
cat > "$OUT/generated-sources/r/co/taltevio/ptvtruck/BuildConfig.java" <<EOT
package co.taltevio.ptvtruck;

public final class BuildConfig {
  public static final String APPLICATION_ID = "co.taltevio.ptvtruck";
  public static final String FLAVOR = "$FLAVOR";
  public static final int VERSION_CODE = $VERSION_CODE;
  public static final String VERSION_NAME = "$VERSION_NAME";
}
EOT

rm -rf "$OUT/src-in"
mkdir -p "$OUT/src-in"
cp -rs "$BASE/src/main/java/." "$OUT/src-in/"
if [ -d "$BASE/stubs/src" ]; then cp -rs "$BASE/stubs/src/." "$OUT/src-in/"; fi
for f in $(echo "$SOURCES_OUT" | tr ',' ' '); do
    rm -f "$OUT/src-in/$f"
done
exit 0
