#!/usr/bin/env bash
# Stand-in for the app's native core (build step, process-classes): makes target/native/libcore.so, a JNI
# bridge from coreJNI's natives to the Java stand-in (gen_bridge.py), and an empty libc++_shared.so.
set -e
target=$1
java_home=$2
here=$(cd "$(dirname "$0")" && pwd)
native=$target/native
header=$native/include/com_zenvebex_perfectcommon_jni_coreJNI.h
if [ ! -f "$native/libcore.so" ] || [ "$header" -nt "$native/libcore.so" ] || [ "$here/gen_bridge.py" -nt "$native/libcore.so" ]; then
  python3 "$here/gen_bridge.py" "$header" > "$native/bridge.c"
  gcc -shared -fPIC -O0 -I"$java_home/include" -I"$java_home/include/linux" "$native/bridge.c" -o "$native/libcore.so"
  echo > "$native/empty.c"
  gcc -shared -fPIC "$native/empty.c" -o "$native/libc++_shared.so"
fi
