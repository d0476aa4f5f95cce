#!/bin/sh
# Builds libkeys.so (stand-in for the app's native "keys" library, see keys.c) into OUTDIR with the
# machine's gcc, so it matches the JVM's architecture (Arm or x86). Usage: build.sh OUTDIR
set -e
out=${1:?usage: build.sh OUTDIR}
jh=$JAVA_HOME
if [ ! -f "$jh/include/jni.h" ]; then
    jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -I"$jh/include" -I"$jh/include/linux" -o "$out/libkeys.so" "$(dirname "$0")/keys.c"
