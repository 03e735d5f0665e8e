#!/usr/bin/env python3
"""Build step run by Maven (maven-antrun-plugin, generate-sources): python3 tools/aapt.py BASEDIR TARGET

1. Unpacks each AAR that maven-dependency-plugin copied into TARGET/aar (TARGET/aar-test for the
   test class path): its classes.jar and libs/*.jar go into TARGET/classes (TARGET/test-classes), its
   res/ and AndroidManifest.xml into TARGET/aar/<name>/. Library resources are rewritten where
   Debian's aapt (v1, framework API 29) can't read them.
2. Runs aapt over src/main/res and the libraries' res/: R for the app and every library package
   (TARGET/generated-sources/r) and the resource APK that Robolectric loads (TARGET/resources.apk,
   named in TARGET/test-classes/com/android/tools/test_config.properties).
3. Copies src/main/java and stubs/android into TARGET/generated-sources/app, less the files that
   README.md lists under "Files that stay out of the build".
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
base, target = sys.argv[1], sys.argv[2]
aar_root = os.path.join(target, 'aar')


def unpack_classes(aar, into, stamp_dir):
    """Puts the classes of one AAR into a class directory, once per AAR file."""
    stamp = os.path.join(stamp_dir, os.path.basename(aar) + '.unpacked')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar) and os.path.isdir(into):
        return
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar_file, zipfile.ZipFile(jar_file) as jar:
                    for entry in jar.namelist():
                        if not entry.endswith('/') and entry != 'META-INF/MANIFEST.MF':
                            jar.extract(entry, into)
    os.makedirs(stamp_dir, exist_ok=True)
    open(stamp, 'w').close()


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/(\w+):', out))


KNOWN = None


def fix_library_xml(text):
    """Rewrites what aapt v1 (API 29) can't read in a library's resource XML."""
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr\s+name="android:\w+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = text.replace('="@id/', '="@+id/')  # aapt v1 wants an id declared before it is referenced
    # Framework attributes newer than API 29: items and attribute uses are dropped, styleable entries
    # become app attributes named android_X, so R keeps the field Styleable_android_X.
    unknown = lambda m: m.group(1) not in KNOWN
    text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: '' if unknown(m) else m.group(0), text)
    text = re.sub(r'<attr\s+name="android:(\w+)"\s*/>',
                  lambda m: f'<attr name="android_{m.group(1)}"/>' if unknown(m) else m.group(0), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), text)
    return text


def prepare_library_res(name, res):
    """Returns the aapt-ready copy of a library's res/ (drops API 30+ qualifiers, rewrites XML)."""
    added = set()
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            macros = dict(re.findall(r'<macro\s+name="(\w+)">([^<]*)</macro>', text))
            fixed = fix_library_xml(re.sub(r'\s*<macro\s+name="\w+">[^<]*</macro>', '', text))
            added |= set(re.findall(r'<attr name="android_(\w+)"/>', fixed))
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)
            if macros:
                open(os.path.join(target, 'aar', 'macros.txt'), 'a').write(
                    ''.join(f'{k}\t{v}\n' for k, v in macros.items()))
    if added:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        decl = ''.join(f'  <attr name="android_{a}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n'
                       for a in sorted(added))
        open(os.path.join(res, 'values', 'android-attrs-api30.xml'), 'w').write(
            f'<?xml version="1.0" encoding="utf-8"?>\n<resources>\n{decl}</resources>\n')


def unpack_library(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_root, name)
    stamp = os.path.join(out, '.done')
    if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if (entry.startswith('res/') or entry == 'AndroidManifest.xml') and not entry.endswith('/'):
                    z.extract(entry, out)
        if os.path.isdir(os.path.join(out, 'res')):
            prepare_library_res(name, os.path.join(out, 'res'))
        open(stamp, 'w').close()
    manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([\w.]+)"', manifest).group(1)
    res = os.path.join(out, 'res')
    has_res = os.path.isdir(res) and any(os.listdir(os.path.join(res, d)) for d in os.listdir(res))
    return package, res if has_res else None


def resolve_macros():
    """aapt v1 has no <macro>: each @macro/x reference is replaced by the macro's value."""
    path = os.path.join(aar_root, 'macros.txt')
    if not os.path.exists(path):
        return
    macros = dict(line.rstrip('\n').split('\t', 1) for line in open(path) if '\t' in line)
    for root, _, files in os.walk(aar_root):
        for f in files:
            if f.endswith('.xml'):
                p = os.path.join(root, f)
                text = open(p, encoding='utf-8').read()
                if '@macro/' in text:
                    open(p, 'w', encoding='utf-8').write(
                        re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text))


def excluded_sources():
    """The files README.md lists between the out-of-build markers, one `path` per line."""
    readme = open(os.path.join(base, 'README.md'), encoding='utf-8').read()
    block = readme.split('<!-- out-of-build:start -->')[1].split('<!-- out-of-build:end -->')[0]
    return set(re.findall(r'^- `([^`]+)`', block, re.M))


def copy_sources():
    dst = os.path.join(target, 'generated-sources', 'app')
    out = excluded_sources()
    wanted = {}
    # stubs/android holds the stand-ins for SDKs that are not served (see README)
    for src in (os.path.join(base, 'stubs', 'android'), os.path.join(base, 'src', 'main', 'java')):
        for root, _, files in os.walk(src):
            for f in files:
                rel = os.path.relpath(os.path.join(root, f), src)
                if rel not in out and (f.endswith('.java') or f.endswith('.kt')):
                    wanted[rel] = os.path.join(src, rel)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel, s in wanted.items():
        d = os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)


def main():
    global KNOWN
    KNOWN = framework_attrs()
    classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
    packages, res_dirs = [], []
    for f in sorted(os.listdir(aar_root)):
        if f.endswith('.aar'):
            aar = os.path.join(aar_root, f)
            unpack_classes(aar, classes, os.path.join(target, 'aar-stamps'))
            package, res = unpack_library(aar)
            packages.append(package)
            if res:
                res_dirs.append(res)
    test_aars = os.path.join(target, 'aar-test')
    for f in sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else []:
        if f.endswith('.aar'):
            unpack_classes(os.path.join(test_aars, f), test_classes, os.path.join(target, 'aar-stamps'))
    resolve_macros()

    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    for res in [r for r in [os.path.join(base, 'src', 'main', 'res')] + res_dirs if os.path.isdir(r)]:
        cmd += ['-S', res]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = sorted(set(packages) - {'com.norvitia.valrotec'})
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '--extra-packages', ':'.join(extra), '-F', apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n'
                f'android_merged_manifest={manifest}\n'
                f'android_merged_assets={assets}\n'
                f'android_custom_package=com.norvitia.valrotec\n')
    copy_sources()


main()
