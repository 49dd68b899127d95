"""Copies each AAR's res folder (target/aar/res-dirs.txt) to target/aar-res in a form that Debian's
aapt (Android 10) reads: <id> and <macro> tags written out, and attributes or resources of the
Android framework that its framework-res.apk lacks left out. Prints the copied folders."""
import os, re, subprocess, sys

fw = sys.argv[1]
dump = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
known = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+)', dump))
out_root = 'target/aar-res'

def known_ref(m):
    return m.group(2) + '/' + m.group(3) in known

def fix(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    # framework attributes this aapt does not know: items, styleable entries and XML attributes
    text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', text)
    text = re.sub(r'<attr (?:format="[^"]*" )?name="android:(\w+)"(?: format="[^"]*")?\s*/>',
                  lambda m: '<attr name="android:%s"/>' % m.group(1) if 'attr/' + m.group(1) in known else '', text)
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', text)
    text = re.sub(r'(\?|@)android:(attr|color|dimen|drawable|style|string|integer|bool|id)/(\w+)',
                  lambda m: m.group(0) if m.group(2) + '/' + m.group(3) in known else '@null', text)
    return text

for d in open('target/aar/res-dirs.txt').read().split():
    lib = os.path.basename(os.path.dirname(d))
    macros = {}
    for r, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.xml'):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(r, f), errors='replace').read()))
    target = os.path.join(out_root, lib)
    for r, _, fs in os.walk(d):
        for f in fs:
            src = os.path.join(r, f); dst = os.path.join(target, os.path.relpath(src, d))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith('.xml'):
                open(dst, 'w').write(fix(open(src, errors='replace').read(), macros))
            else:
                with open(src, 'rb') as i, open(dst, 'wb') as o: o.write(i.read())
    # ids that a layout names before the layout that makes them: declared up front
    ids = set()
    for r, _, fs in os.walk(target):
        for f in fs:
            if f.endswith('.xml') and '/layout' in r:
                ids |= set(re.findall(r'@\+id/(\w+)', open(os.path.join(r, f)).read()))
    os.makedirs(os.path.join(target, 'values'), exist_ok=True)
    with open(os.path.join(target, 'values', 'aar-ids.xml'), 'w') as w:
        w.write('<resources>\n' + ''.join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
    print(target)
