#!/usr/bin/env python3
"""Build step run by pom.xml (generate-sources), after Maven has copied the AARs to target/aars
and target/test-aars:

1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unpacking it into
   target/classes (target/test-classes for the test AARs): Maven puts no AAR on a class path;
2. unpacks each AAR's res/ and mends what Debian's aapt (v1) rejects in it: an attr named twice
   in one declare-styleable or a framework attr given a format there, <id> tags, folders for API
   levels above Android 10's framework, and ids used as @id/x before any @+id/x (declared in
   one ids.xml);
3. merges the libraries' assets/ with the app's (the app's win) into target/assets, then runs
   aapt over the app's manifest, res/ and those assets with the libraries' res/, writing the
   app's R and every library package's R into target/src and the resource apk that
   Robolectric reads;
4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.

5. puts the framework attrs dropped in step 2 back into the R classes' styleables, with their ids
   from the Android that the tests run, so library code that reads them finds them.

Usage: resources.py PROJECT_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

PACKAGE = 'com.jaltevik.athaan'


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as inner, zipfile.ZipFile(inner) as jar:
                    for entry in jar.infolist():
                        if entry.is_dir() or entry.filename.startswith('META-INF/MANIFEST'):
                            continue
                        jar.extract(entry, dest)


def unpack_res(aar, dest, assets):
    """Unpacks res/, AndroidManifest.xml and R.txt, and assets/ into assets; returns (package,
    res dir or None)."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')]
        z.extractall(dest, names)
        z.extractall(os.path.dirname(assets), [n for n in z.namelist() if n.startswith('assets/')])
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    rtxt = os.path.join(dest, 'R.txt')
    has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
    res = os.path.join(dest, 'res')
    return package if has_r else None, res if os.path.isdir(res) and os.listdir(res) else None


STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)


def framework_attrs(framework):
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', dump))


def mend_styleables(text, known, dropped):
    """Drops what aapt rejects: a framework attr that Android 10 lacks, in a styleable or a style.
    Each one dropped from a styleable is noted in dropped, as (styleable, attr)."""
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)

    def one(m):
        seen = set()
        styleable = re.search(r'name="([^"]+)"', m.group(1)).group(1)

        def attr(a):
            if a.group(1).startswith('android:') and a.group(1)[8:] not in known:
                dropped.add((styleable, a.group(1)[8:]))
                return ''
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            if a.group(1).startswith('android:'):
                return re.sub(r'\s+format="[^"]*"', '', a.group(0))
            return a.group(0)
        return m.group(1) + ATTR.sub(attr, m.group(2)) + m.group(3)
    return STYLEABLE.sub(one, text)


def restore_styleable_attrs(src, dropped, android_all):
    """Puts the framework attrs dropped for aapt back into the generated R classes' styleables,
    with their ids from the Android that the tests run (android-all), so that library code reading
    e.g. R.styleable.ColorStateListItem_android_lStar finds its index."""
    if not dropped:
        return
    names = sorted({attr for _, attr in dropped})
    dump = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$attr'],
                          capture_output=True, text=True).stdout
    ids = {n: int(v) for n, v in re.findall(r'int (\w+) = (\d+);', dump) if n in names}
    by_styleable = {}
    for styleable, attr in dropped:
        if attr in ids:
            by_styleable.setdefault(styleable, set()).add(attr)
    array = re.compile(r'public static final int\[\] (\w+) = \{([^}]*)\};')
    for d, _, files in os.walk(src):
        if 'R.java' not in files:
            continue
        path = os.path.join(d, 'R.java')
        text = open(path, encoding='utf-8').read()
        for styleable, attrs in by_styleable.items():
            m = next((m for m in array.finditer(text) if m.group(1) == styleable), None)
            if not m:
                continue
            old = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            fields = list(re.finditer(r'public static final int (%s_\w+) = (\d+);' % styleable, text[m.end():]))[:len(old)]
            new = sorted(old + [ids[a] for a in attrs])
            tail = text[m.end():]
            for f in fields:
                tail = tail.replace(f.group(0), 'public static final int %s = %d;' % (f.group(1), new.index(old[int(f.group(2))])), 1)
            added = ''.join('        public static final int %s_android_%s = %d;\n' % (styleable, a, new.index(ids[a]))
                            for a in sorted(attrs))
            body = 'public static final int[] %s = {\n            %s\n        };\n%s' % (
                styleable, ', '.join('0x%08x' % i for i in new), added)
            text = text[:m.start()] + body + tail
        open(path, 'w', encoding='utf-8').write(text)


def main():
    root, framework, android_all = sys.argv[1], sys.argv[2], sys.argv[3]
    target = os.path.join(root, 'target')
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    packages, res_dirs, ids, dropped = [], [], set(), set()
    known = framework_attrs(framework)
    assets = os.path.join(target, 'assets', 'assets')
    shutil.rmtree(os.path.dirname(assets), ignore_errors=True)
    os.makedirs(assets)
    for folder, dest in (('aars', classes), ('test-aars', test_classes)):
        src = os.path.join(target, folder)
        for name in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            if not name.endswith('.aar'):
                continue
            aar = os.path.join(src, name)
            unpack_classes(aar, dest)
            if folder != 'aars':
                continue
            out = os.path.join(target, 'aar-res', name[:-4])
            package, res = unpack_res(aar, out, assets)
            if package and package != PACKAGE and package not in packages:
                packages.append(package)
            if not res:
                continue
            res_dirs.append(res)
            for d in os.listdir(res):
                # Android 10's framework (aapt's -I) lacks the attrs that newer API levels add
                level = re.search(r'-v(\d+)\b', d)
                if level and int(level.group(1)) > 29:
                    shutil.rmtree(os.path.join(res, d))
            for d, _, files in os.walk(res):
                for f in files:
                    path = os.path.join(d, f)
                    if not f.endswith('.xml'):
                        continue
                    text = open(path, encoding='utf-8').read()
                    ids.update(re.findall(r'@id/([A-Za-z0-9_]+)', text))
                    if d.endswith(os.sep + 'values') or os.path.basename(d).startswith('values-'):
                        mended = mend_styleables(re.sub(r'<id name=', '<item type="id" name=', text), known, dropped)
                        if mended != text:
                            open(path, 'w', encoding='utf-8').write(mended)
    ids_dir = os.path.join(target, 'aar-res', '_ids', 'values')
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        f.writelines('    <item type="id" name="%s"/>\n' % i for i in sorted(ids))
        f.write('</resources>\n')
    res_dirs.append(os.path.dirname(ids_dir))

    main_dir = os.path.join(root, 'src', 'main')
    manifest = os.path.join(main_dir, 'AndroidManifest.xml')
    if os.path.isdir(os.path.join(main_dir, 'assets')):
        shutil.copytree(os.path.join(main_dir, 'assets'), assets, dirs_exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    os.makedirs(os.path.join(target, 'src'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', os.path.join(target, 'src'), '-F', apk,
           '--extra-packages', ':'.join(packages), '-S', os.path.join(main_dir, 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')

    restore_styleable_attrs(os.path.join(target, 'src'), dropped, android_all)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % manifest)
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % PACKAGE)


if __name__ == '__main__':
    main()
