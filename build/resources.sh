#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks each AAR of the support library,
# puts the classes of its jars into target/classes (main) or target/test-classes (test), and
# makes R.java and the resource package (.ap_) that Robolectric loads, with Debian's aapt.
# Arguments: main AAR paths, test AAR paths (both ':'-separated), target dir, .ap_ path.
set -euo pipefail
main_aars=$1 test_aars=$2 target=$3 apk=$4
base=$(cd "$(dirname "$0")/.." && pwd)
jar="$JAVA_HOME/bin/jar"
framework=/usr/share/android-framework-res/framework-res.apk
res_args=() packages=()

unpack() { # aar, classes dir
    local aar=$1 classes=$2 dir
    # android.arch.core and android.arch.lifecycle both ship runtime-1.1.1.aar
    dir="$target/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir" "$classes"
        (cd "$dir" && "$jar" xf "$aar")
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$j" ] && (cd "$classes" && "$jar" xf "$j" && rm -rf META-INF)
        done
        touch "$dir/.done"
    fi
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}

IFS=: read -ra mains <<< "$main_aars"
for a in "${mains[@]}"; do [ -n "$a" ] && unpack "$a" "$target/classes"; done
IFS=: read -ra tests <<< "$test_aars"
for a in "${tests[@]}"; do [ -n "$a" ] && unpack "$a" "$target/test-classes"; done

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
    -J "$target/generated-sources/r" -F "$apk" --extra-packages "$extra"
