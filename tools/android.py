#!/usr/bin/env python3
"""Android build step for Maven (run from the project root at generate-sources).

Unzips each AAR in target/aars (classes into target/classes, resources into target/aar), rewrites in those
copies what Debian's aapt 1 can't read, runs aapt over src/main/res and the AARs' resources to write the app's
R and target/resources.ap_ (src/main/assets included, where the app and Robolectric read them), writes each library's
R with the names of its own R.txt, and writes the test_config.properties that Robolectric reads."""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
SYMBOLS = os.path.join(TARGET, 'r-txt')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
APP_ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R_PACKAGE = 'pl.fenvitix.safemob'


def unpack():
    """Each AAR once: its jars into target/classes, the rest into target/aar/NAME."""
    libs = []
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(UNPACKED, name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if not member.startswith('META-INF/') or member.startswith('META-INF/services/'):
                                z.extract(member, CLASSES)
            if os.path.isdir(os.path.join(out, 'res')):
                fix_resources(os.path.join(out, 'res'))
        libs.append(out)
    return libs


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')


def fix_resources(res):
    """Rewrites what aapt 1 rejects in a library's unpacked resources (never in src/)."""
    for folder in glob.glob(os.path.join(res, '*')):
        version = re.search(r'-v(\d+)(?:-|$)', os.path.basename(folder))
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(folder)
    macros = {}
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for path in files:
        for name, value in MACRO.findall(open(path, encoding='utf-8').read()):
            macros[name] = value
    for path in files:
        text = open(path, encoding='utf-8').read()
        old = text
        folder = os.path.basename(os.path.dirname(path))
        if '<aapt:attr' in text:
            os.remove(path)
            placeholder(path, folder)
            continue
        text = MACRO.sub('', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
        text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="lStar"/>', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        if folder.startswith('layout'):
            text = text.replace('"@id/', '"@+id/')
        if folder.startswith('values'):
            text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', dedupe_attrs, text, flags=re.S)
        if text != old:
            open(path, 'w', encoding='utf-8').write(text)


def dedupe_attrs(match):
    seen = set()

    def once(attr):
        name = re.match(r'<attr name="([^"]+)"', attr).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr
    body = re.sub(r'<attr name="[^"]+"(?:\s*/>|[^/]*?>.*?</attr>)', lambda m: once(m.group(0)), match.group(2),
                  flags=re.S)
    return match.group(1) + body + match.group(3)


def placeholder(path, folder):
    """A plain stand-in for a library file that only newer aapt can read."""
    android = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    if folder.startswith('drawable'):
        text = '<shape %s><solid android:color="#00000000"/></shape>' % android
    elif folder.startswith('animator'):
        text = '<set %s/>' % android
    elif folder.startswith('anim'):
        text = '<set %s/>' % android
    elif folder.startswith('color'):
        text = '<selector %s><item android:color="#00000000"/></selector>' % android
    else:
        text = '<FrameLayout %s/>' % android
    open(path, 'w', encoding='utf-8').write('<?xml version="1.0" encoding="utf-8"?>\n' + text + '\n')


def run_aapt(libs):
    os.makedirs(GEN, exist_ok=True)
    os.makedirs(SYMBOLS, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '--custom-package', APP_R_PACKAGE]
    if os.path.isdir(APP_RES):
        cmd += ['-S', APP_RES]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', SYMBOLS, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)


def read_symbols(path):
    """R.txt lines: 'int TYPE NAME VALUE' or 'int[] styleable NAME { ... }'."""
    symbols = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def library_r(libs):
    app = read_symbols(os.path.join(SYMBOLS, 'R.txt'))
    done = set()
    for lib in libs:
        r_txt = os.path.join(lib, 'R.txt')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if package in done or package == APP_R_PACKAGE:
            continue
        done.add(package)
        types = {}
        for key in read_symbols(r_txt):
            # A styleable index of an android: attribute that aapt 1 doesn't know (lStar) takes the app attribute's.
            found = app.get(key) or app.get((key[0], key[1].replace('_android_', '_')))
            if found:
                types.setdefault(key[0], []).append((key[1],) + found)
        if not types:
            continue
        lines = ['package %s;' % package, '', 'public final class R {']
        for kind in sorted(types):
            lines.append('  public static final class %s {' % kind)
            for name, java_type, value in types[kind]:
                lines.append('    public static %s %s = %s;' % (java_type, name, value))
            lines.append('  }')
        lines.append('}')
        out = os.path.join(GEN, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def test_config():
    out = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'test_config.properties'), 'w', encoding='utf-8').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (MANIFEST, os.path.join(TARGET, 'resources.ap_'), APP_R_PACKAGE))


if __name__ == '__main__':
    libraries = unpack()
    run_aapt(libraries)
    library_r(libraries)
    test_config()
