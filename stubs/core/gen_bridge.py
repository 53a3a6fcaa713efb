#!/usr/bin/env python3
"""Stand-in for the app's native core library: writes the C of the JNI bridge.

Reads the header that `javac -h` made for coreJNI and turns each native declaration into a C function
that calls the static Java method of the same name and signature on the core stand-in's entry class,
com.zenvebex.perfectcommon.jni.CoreStandIn (a method it lacks throws NoSuchMethodError naming it).
Usage: gen_bridge.py HEADER > bridge.c
"""
import re
import sys

ENTRY = 'com/zenvebex/perfectcommon/jni/CoreStandIn'
CALL = {'V': 'Void', 'Z': 'Boolean', 'B': 'Byte', 'C': 'Char', 'S': 'Short', 'I': 'Int', 'J': 'Long',
        'F': 'Float', 'D': 'Double', 'L': 'Object', '[': 'Object'}
DECL = re.compile(r'\* Method:\s+(\S+)\s+\* Signature:\s+(\S+)\s+\*/\s+JNIEXPORT (\w+) JNICALL (\w+)\s*\(([^)]*)\);')


def params(signature):
    """The jvalue member of each parameter in a method descriptor."""
    out, i, body = [], 0, signature[1:signature.index(')')]
    while i < len(body):
        start = i
        while body[i] == '[':
            i += 1
        if body[i] == 'L':
            i = body.index(';', i)
        out.append('l' if body[start] in 'L[' else body[start].lower())
        i += 1
    return out


def nested(signature):
    """javac -h writes a nested class as Outer/Inner; a method descriptor needs Outer$Inner."""
    def fix(m):
        parts = m.group(1).split('/')
        top = next((i for i, p in enumerate(parts) if p[:1].isupper()), len(parts) - 1)
        return 'L' + '/'.join(parts[:top + 1]) + ''.join('$' + p for p in parts[top + 1:]) + ';'
    return re.sub(r'L([^;]+);', fix, signature)


def main():
    text = open(sys.argv[1]).read()
    print('#include <jni.h>\n')
    print('static jclass entry(JNIEnv *env, const char *name, const char *sig, jmethodID *m) {')
    print('    jclass c = (*env)->FindClass(env, "%s");' % ENTRY)
    print('    *m = c ? (*env)->GetStaticMethodID(env, c, name, sig) : NULL;')
    print('    return *m ? c : NULL;')
    print('}\n')
    for name, sig, ret, func, c_params in DECL.findall(text):
        sig = nested(sig)
        kinds = params(sig)
        args = ''.join(', %s a%d' % (t, n) for n, t in enumerate(c_params[len('JNIEnv *, jclass'):].replace(' ', '').split(',')[1:]))
        print('JNIEXPORT %s JNICALL %s(JNIEnv *env, jclass cls%s) {' % (ret, func, args))
        print('    jvalue v[%d];' % max(1, len(kinds)))
        for n, k in enumerate(kinds):
            print('    v[%d].%s = a%d;' % (n, k, n))
        print('    jmethodID m;')
        print('    jclass c = entry(env, "%s", "%s", &m);' % (name, sig))
        kind = CALL[sig[sig.index(')') + 1]]
        if kind == 'Void':
            print('    if (c) (*env)->CallStaticVoidMethodA(env, c, m, v);')
        else:
            print('    return c ? (*env)->CallStatic%sMethodA(env, c, m, v) : 0;' % kind)
        print('}\n')


if __name__ == '__main__':
    main()
