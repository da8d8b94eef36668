#!/bin/bash
# Links the app's resources (src/main/res, src/main/AndroidManifest.xml) together with the resources of
# every unpacked AAR dependency (target/aar/<artifactId>-<version>/{res/,assets/,R.txt,AndroidManifest.xml})
# with Debian's aapt2 (package aapt, Android 10) against the API 29 framework-res.apk
# (package android-framework-res). aapt2, not aapt: aapt (v1) must give attr the type id 0x01, while the
# ids that the tree's R.java files fix put attr at 0x7f04.
#
# Run from the project root (the pom runs it at generate-sources):   bash tools/link-resources.sh
#
# The AARs carry resources written for newer tools and APIs. The script first makes a filtered copy of each
# AAR's res/ under target/res-work/aar/ that this aapt2 accepts. It drops only what API 29 cannot hold:
# resource directories qualified -v30 and up, and android attributes / references to android resources
# that the API 29 framework does not have (style items, declare-styleable entries, XML attributes, values).
# <macro> (newer aapt2 only) is inlined where used. Every change is listed in
# target/res-work/filter-report.txt and counted on stdout.
#
# Outputs:
#   target/resources.ap_                 linked resource package (resources.arsc, compiled res, manifest, assets)
#   target/AndroidManifest.xml           the manifest (text) the package was linked with
#   target/res-work/R.txt                all symbols of the linked table (aapt2 --output-text-symbols)
#   target/generated-sources/r/**/R.java R classes: the manifest package, every AAR package with a non-empty
#                                        R.txt (its own symbols, final ids), and each package the sources use
#                                        as R without an R.java in the tree (R_PACKAGES below)
#   target/test-classes/com/android/tools/test_config.properties   Robolectric's build-system properties
# Then it checks that every field of the tree's R.java files (and of app/resources3's id holders) has its
# id in the linked table, and fails if not.
#
# Needs: bash, python3, aapt2 + aapt (Debian package aapt), framework-res.apk (package android-framework-res).
set -euo pipefail

ROOT=$(pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
RES=src/main/res
JAVA=src/main/java
T=target
W=$T/res-work
GEN=$T/generated-sources/r
APK=$T/resources.ap_
TESTCFG=$T/test-classes/com/android/tools/test_config.properties

# Packages that sources use as R (import or same-package use) but that no R.java in the tree holds.
# They get the app's own resources plus the library symbols that the sources name.
R_PACKAGES="pl.lordator.android.lib.sneak.peek.list pl.lordator.android.lib.ixlavia pl.lordator.android.lib.audioplayer
 pl.lordator.lib.android.eventapi.core pl.lordator.lib.android.eventapi.appevent com.jalvibex.library com.jallavo.sdk pl.lordator.dailyneeds.core
 com.evrolio.player player resources res zl app.resources app.resources2"

die() { echo "link-resources: ERROR: $*" >&2; exit 1; }
command -v aapt2 >/dev/null && command -v aapt >/dev/null || die "aapt2/aapt not found (apt-get install aapt)"
command -v python3 >/dev/null || die "python3 not found"
[ -f "$FRAMEWORK" ] || die "$FRAMEWORK missing (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "run from the project root ($MANIFEST not found)"
[ -d "$RES" ] || die "$RES not found"
[ -d "$T/aar" ] || die "$T/aar not found: unpack the AAR dependencies first"

rm -rf "$W" "$GEN" "$APK"
mkdir -p "$W" "$GEN" "$(dirname "$TESTCFG")"

# 1. public names of the API 29 framework (type/name), for the filter
aapt dump resources "$FRAMEWORK" > "$W/framework.dump" || die "aapt dump of $FRAMEWORK failed"

# 2. filtered copies of the AARs' res/
python3 - "$W" "$T/aar" <<'PY' || die "filtering AAR resources failed"
import os, re, sys, shutil, collections
import xml.etree.ElementTree as ET

work, aardir = sys.argv[1:3]
ANDROID = 'http://schemas.android.com/apk/res/android'
AAPT = 'http://schemas.android.com/aapt'
for p, u in [('android', ANDROID), ('aapt', AAPT), ('app', 'http://schemas.android.com/apk/res-auto'),
             ('tools', 'http://schemas.android.com/tools'), ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')]:
    ET.register_namespace(p, u)
MAX_API = 29

public = set()          # 'type/name' public in the framework
for line in open(os.path.join(work, 'framework.dump')):
    m = re.match(r'\s*spec resource 0x01[0-9a-f]{6} android:(\w+)/(\S+): flags=0x([0-9a-f]+)', line)
    if m and int(m.group(3), 16) & 0x40000000:
        public.add(m.group(1) + '/' + m.group(2))
if len(public) < 2000:
    sys.exit('could not read the framework symbols')

report = collections.defaultdict(list)   # category -> lines
def rep(cat, what):
    report[cat].append(what)

REF = re.compile(r'([@?])(\*?)android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)')
def unknown_android_refs(text):
    bad = []
    for m in REF.finditer(text or ''):
        if m.group(2):          # @*android: private access, left to aapt
            continue
        typ = m.group(3) or 'attr'
        if m.group(1) == '@' and m.group(3) is None:
            continue
        if typ == '+id':
            continue
        if typ + '/' + m.group(4) not in public:
            bad.append(m.group(0))
    return bad

def api_of(dirname):
    m = re.search(r'-v(\d+)(?:-|$)', dirname)
    return int(m.group(1)) if m else 0

aars = sorted(d for d in os.listdir(aardir) if os.path.isdir(os.path.join(aardir, d, 'res')))

# macros (newer aapt2 only): collected from all libraries, inlined where referenced
macros = {}
for a in aars:
    for d in os.listdir(os.path.join(aardir, a, 'res')):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(aardir, a, 'res', d)):
                if f.endswith('.xml'):
                    p = os.path.join(aardir, a, 'res', d, f)
                    if b'<macro' in open(p, 'rb').read():
                        for e in ET.parse(p).getroot().iter('macro'):
                            macros[e.get('name')] = (e.text or '').strip()
MACRO = re.compile(r'@macro/([A-Za-z0-9_.]+)')
def expand(text, depth=0):
    if not text or '@macro/' not in text:
        return text
    if depth > 10:
        sys.exit('macro loop in ' + text)
    return expand(MACRO.sub(lambda m: macros[m.group(1)], text), depth + 1)

def check_attr_def(e, where):
    """declare-styleable / attr: -> False if it names an android attribute API 29 does not have"""
    n = e.get('name') or ''
    if n.startswith('android:') and 'attr/' + n[8:] not in public:
        rep('dropped: android attribute not in API 29', '%s: <attr name="%s"/>' % (where, n))
        return False
    return True

def filter_values(root, where):
    changed = False
    for e in list(root):
        tag = e.tag
        if tag == 'macro':
            root.remove(e); changed = True
            rep('inlined: <macro> (newer aapt2 only)', '%s: %s' % (where, e.get('name')))
            continue
        if tag == 'attr':
            if not check_attr_def(e, where):
                root.remove(e); changed = True
            continue
        if tag == 'declare-styleable':
            for c in list(e):
                if c.tag == 'attr' and not check_attr_def(c, where + ' ' + e.get('name')):
                    e.remove(c); changed = True
            continue
        if tag == 'style':
            p = e.get('parent') or ''
            m = re.match(r'@?android:(?:style/)?(.+)$', p)
            pn = m.group(1) if m else None
            if pn is not None and 'style/' + pn not in public:
                root.remove(e); changed = True
                rep('dropped: style whose android parent is not in API 29', '%s: %s (parent %s)' % (where, e.get('name'), p))
                continue
            for it in list(e):
                n = it.get('name') or ''
                t2 = expand(it.text)
                if t2 != it.text:
                    it.text = t2; changed = True
                if n.startswith('android:') and 'attr/' + n[8:] not in public:
                    e.remove(it); changed = True
                    rep('dropped: style item for an android attribute not in API 29', '%s: %s/%s' % (where, e.get('name'), n))
                    continue
                bad = unknown_android_refs(it.text)
                if bad:
                    e.remove(it); changed = True
                    rep('dropped: style item referring to an android resource not in API 29', '%s: %s/%s = %s' % (where, e.get('name'), n, ' '.join(bad)))
            continue
        # plain values: string, color, dimen, item, array, plurals, ...
        for x in e.iter():
            t2 = expand(x.text)
            if t2 != x.text:
                x.text = t2; changed = True
        bad = unknown_android_refs(''.join(e.itertext()))
        if bad:
            root.remove(e); changed = True
            rep('dropped: value referring to an android resource not in API 29', '%s: <%s name="%s"> %s' % (where, tag, e.get('name'), ' '.join(bad)))
    return changed

def filter_file(root, where):
    """non-values XML: drop android attributes, and attributes referring to android resources, API 29 does not have"""
    changed = False
    for e in root.iter():
        for k in list(e.attrib):
            v = e.attrib[k]
            v2 = expand(v)
            if v2 != v:
                e.attrib[k] = v = v2; changed = True
            if k.startswith('{%s}' % ANDROID) and 'attr/' + k[len(ANDROID) + 2:] not in public:
                del e.attrib[k]; changed = True
                rep('dropped: android attribute not in API 29', '%s: <%s android:%s>' % (where, e.tag.split('}')[-1], k[len(ANDROID) + 2:]))
                continue
            bad = unknown_android_refs(v)
            if bad:
                del e.attrib[k]; changed = True
                rep('dropped: attribute referring to an android resource not in API 29', '%s: %s="%s"' % (where, k.split('}')[-1], v))
    return changed

counts = collections.Counter()
for a in aars:
    src = os.path.join(aardir, a, 'res')
    out = os.path.join(work, 'aar', a, 'res')
    os.makedirs(out, exist_ok=True)
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        files = sorted(os.listdir(sd))
        if api_of(d) > MAX_API:
            rep('dropped: resource directory for API > %d' % MAX_API, '%s/res/%s (%d files)' % (a, d, len(files)))
            counts['dirs dropped'] += 1
            continue
        od = os.path.join(out, d)
        os.makedirs(od, exist_ok=True)
        typ = d.split('-')[0]
        for f in files:
            sp, op = os.path.join(sd, f), os.path.join(od, f)
            where = '%s/res/%s/%s' % (a, d, f)
            if not f.endswith('.xml') or typ == 'raw':
                shutil.copyfile(sp, op)
                continue
            tree = ET.parse(sp)
            root = tree.getroot()
            if typ == 'values':
                changed = filter_values(root, where)
            else:
                changed = filter_file(root, where)
            if changed:
                tree.write(op, encoding='utf-8', xml_declaration=True)
                counts['files rewritten'] += 1
            else:
                shutil.copyfile(sp, op)
with open(os.path.join(work, 'filter-report.txt'), 'w') as f:
    f.write('# What tools/link-resources.sh changed in the AARs\' resources so that aapt2 (Android 10, API 29) accepts them\n')
    for cat in sorted(report):
        f.write('\n## %s: %d\n' % (cat, len(report[cat])))
        for l in report[cat]:
            f.write(l + '\n')
print('link-resources: filtered %d AAR res dirs (%d files rewritten); changes (details: %s/filter-report.txt):'
      % (len(aars), counts['files rewritten'], work))
for cat in sorted(report):
    print('  %5d  %s' % (len(report[cat]), cat))
PY

# 3. compile (one archive per res dir) and link; the last -R wins a conflict: libraries first, the app last
cp "$MANIFEST" "$T/AndroidManifest.xml"
mkdir -p "$W/flat"
LOG="$W/aapt2.log"
: > "$LOG"
R=()
for d in "$W"/aar/*/res; do
  a=$(basename "$(dirname "$d")")
  aapt2 compile --dir "$d" -o "$W/flat/$a.zip" >> "$LOG" 2>&1 || { cat "$LOG" >&2; die "aapt2 compile of $d failed"; }
  R+=(-R "$W/flat/$a.zip")
done
# The ids of src/main/res/values/public.xml go to aapt2 as --stable-ids, not as <public>: a public attr makes
# aapt2 move every other attr into a type of its own (^attr-private), which the app's ids do not have.
python3 - "$RES" "$W/app-res" "$W/stable-ids.txt" "$MANIFEST" <<'PY' || die "reading $RES/values/public.xml failed"
import os, re, sys, shutil
import xml.etree.ElementTree as ET
res, out, ids, manifest = sys.argv[1:5]
pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
shutil.copytree(res, out, ignore=lambda d, names: ['public.xml'] if os.path.basename(d) == 'values' else [])
n = 0
with open(ids, 'w') as f:
    for e in ET.parse(os.path.join(res, 'values', 'public.xml')).getroot().iter('public'):
        f.write('%s:%s/%s = %s\n' % (pkg, e.get('type'), e.get('name'), e.get('id')))
        n += 1
print('link-resources: %d ids pinned from %s/values/public.xml' % (n, res))
PY
aapt2 compile --dir "$W/app-res" -o "$W/flat/app.zip" >> "$LOG" 2>&1 || { cat "$LOG" >&2; die "aapt2 compile of $RES failed"; }
R+=(-R "$W/flat/app.zip")
A=()
[ -d src/main/assets ] && A+=(-A src/main/assets)
for d in "$T"/aar/*/assets; do [ -d "$d" ] && A+=(-A "$d"); done
mkdir -p "$W/java"
aapt2 link -o "$APK" --manifest "$T/AndroidManifest.xml" -I "$FRAMEWORK" --auto-add-overlay \
  --min-sdk-version 23 --target-sdk-version 34 --non-final-ids --stable-ids "$W/stable-ids.txt" \
  --java "$W/java" --output-text-symbols "$W/R.txt" "${A[@]}" "${R[@]}" >> "$LOG" 2>&1 \
  || { cat "$LOG" >&2; die "aapt2 link failed (log: $LOG)"; }
if grep -q "error" "$LOG"; then cat "$LOG" >&2; die "aapt2 reported errors (log: $LOG)"; fi
[ -s "$W/R.txt" ] && [ -s "$APK" ] || die "aapt2 wrote no R.txt / $APK"
rm -rf "$W/java"

# 4. R classes, 5. check against the tree's R.java files
python3 - "$W/R.txt" "$T/aar" "$GEN" "$JAVA" "$RES" "$T/AndroidManifest.xml" $R_PACKAGES <<'PY' || die "R generation / id check failed"
import os, re, sys, collections
rtxt, aardir, gen, java, appres, manifest = sys.argv[1:7]
extra_pkgs = sys.argv[7:]

def read_rtxt(path):
    """-> (scalars {(type,name): value}, styleables {name: [(child, value)] in index order}).
    The children of a styleable follow its int[] line."""
    sc, st = {}, {}
    cur = None
    for line in open(path):
        p = line.split(None, 3)
        if len(p) < 4:
            continue
        if p[0] == 'int[]':
            cur = p[2]
            st[cur] = [['?', int(x, 0)] for x in re.findall(r'0x[0-9a-fA-F]+|\d+', p[3])]
        elif p[1] == 'styleable':
            if cur is None or not p[2].startswith(cur + '_'):
                sys.exit('%s: styleable entry %s outside its array' % (path, p[2]))
            st[cur][int(p[3], 0)][0] = p[2][len(cur) + 1:]
        else:
            sc[(p[1], p[2])] = int(p[3], 0)
    return sc, {k: [tuple(x) for x in v] for k, v in st.items()}

final, final_st = read_rtxt(rtxt)
pkg_of = lambda m: re.search(r'package="([^"]+)"', open(m).read()).group(1)

have_r = set()
for d, _, fs in os.walk(java):
    if 'R.java' in fs:
        have_r.add(re.search(r'^\s*package\s+([\w.]+)', open(os.path.join(d, 'R.java')).read(), re.M).group(1))

problems = []
def styleable_final(name, kids):
    """kids [(child, value-in-library)] -> sorted [(child, final value)]"""
    out = []
    for child, v in kids:
        if v < 0x7f000000 and v != 0:
            out.append((child, v))            # framework attr: fixed id
        elif ('attr', child) in final:
            out.append((child, final[('attr', child)]))
        else:
            problems.append('styleable %s: attr %s not in the linked table' % (name, child))
            out.append((child, 0))
    return sorted(out, key=lambda x: (x[1] == 0, x[1]))

def write_r(pkg, scalars, styleables, note):
    bytype = collections.defaultdict(list)
    for (t, n), v in scalars.items():
        bytype[t].append((n, v))
    for s in styleables:
        bytype['styleable']
    lines = ['/* Generated by tools/link-resources.sh: %s. Do not edit. */' % note, 'package %s;' % pkg, '',
             'public final class R {', '    private R() {', '    }']
    for t in sorted(bytype):
        lines += ['', '    public static final class %s {' % t, '        private %s() {' % t, '        }']
        for n, v in sorted(bytype[t]):
            lines.append('        public static int %s = 0x%08x;' % (n, v))
        if t == 'styleable':
            for s in sorted(styleables):
                kids = styleables[s]
                lines.append('        public static int[] %s = { %s };' % (s, ', '.join('0x%08x' % v for c, v in kids)))
                for i, (c, v) in enumerate(kids):
                    lines.append('        public static int %s_%s = %d;' % (s, c, i))
        lines.append('    }')
    lines.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')

written = {}
# AAR packages: the symbols of their own R.txt, final ids
aar_syms = collections.defaultdict(lambda: ({}, {}))
for a in sorted(os.listdir(aardir)):
    r, m = os.path.join(aardir, a, 'R.txt'), os.path.join(aardir, a, 'AndroidManifest.xml')
    if not (os.path.isfile(r) and os.path.getsize(r) and os.path.isfile(m)):
        continue
    pkg = pkg_of(m)
    lib, lib_st = read_rtxt(r)
    sc, st = aar_syms[pkg]
    for (t, n) in lib:
        if (t, n) in final:
            sc[(t, n)] = final[(t, n)]
        else:
            problems.append('%s (%s): %s/%s not in the linked table' % (pkg, a, t, n))
    for s, kids in lib_st.items():
        st[s] = styleable_final(s, kids)
missing_lib = len(problems)
for pkg, (sc, st) in sorted(aar_syms.items()):
    if pkg in have_r:
        continue
    write_r(pkg, sc, st, 'symbols of the library\'s R.txt with the app\'s final ids')
    written[pkg] = len(sc) + len(st)

# the app's own symbols: every resource that src/main/res defines, and the library symbols the sources name
own = set()
for d in os.listdir(appres):
    typ = d.split('-')[0]
    for f in os.listdir(os.path.join(appres, d)):
        p = os.path.join(appres, d, f)
        if typ != 'values':
            own.add((typ, f.split('.')[0]))
        if f.endswith('.xml'):
            txt = open(p, encoding='utf-8').read()
            own.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', txt))
            if typ == 'values':
                for tag, attrs in re.findall(r'<([\w-]+)\s+([^>]*?)/?>', txt):
                    n = re.search(r'\bname="([^"]+)"', attrs)
                    if not n or tag in ('public', 'eat-comment', 'enum', 'flag') or ':' in n.group(1):
                        continue
                    t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    if tag == 'item':
                        ty = re.search(r'\btype="([^"]+)"', attrs)
                        if not ty:
                            continue
                        t = ty.group(1)
                    own.add((t, n.group(1).replace('.', '_')))
used = set()
TYPES = 'anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|styleable|transition|xml'
for d, _, fs in os.walk(java):
    for f in fs:
        if f.endswith(('.java', '.kt')) and f != 'R.java':
            for t, n in re.findall(r'\bR\.(%s)\.(\w+)' % TYPES, open(os.path.join(d, f), encoding='utf-8', errors='replace').read()):
                used.add((t, n))
app_sc = {k: v for k, v in final.items() if k in own or k in used}
app_st = {}
for s, kids in final_st.items():
    if ('styleable', s) in own or ('styleable', s) in used:
        app_st[s] = styleable_final(s, kids)
app_sc = {k: v for k, v in app_sc.items() if k[0] != 'styleable'}
mpkg = pkg_of(manifest)
for pkg in [mpkg] + extra_pkgs:
    if pkg in have_r:
        sys.exit('refusing to generate R for %s: the tree has its R.java' % pkg)
    if pkg in written:
        continue
    write_r(pkg, app_sc, app_st, 'the app\'s own resources and the library symbols the sources name')
    written[pkg] = len(app_sc) + len(app_st)
unused = sorted('%s/%s' % k for k in used - set(final) if k[0] != 'styleable')
with open(os.path.join(os.path.dirname(rtxt), 'r-report.txt'), 'w') as f:
    f.write('# R classes written by tools/link-resources.sh\n\n## packages (symbols)\n')
    f.write(''.join('%s %d\n' % kv for kv in sorted(written.items())))
    f.write('\n## library R.txt symbols that the linked table does not hold (left out of that R, as Android\'s build does): %d\n' % missing_lib)
    f.write(''.join(p + '\n' for p in problems))
    f.write('\n## R.<type>.<name> named in the sources that the linked table does not hold: %d\n' % len(unused))
    f.write(''.join(u + '\n' for u in unused))
print('link-resources: %d R classes in %s (%d AAR packages, %d app packages); %d library R.txt symbols not in the table, '
      '%d R.<type>.<name> of the sources not in the table (details: %s)'
      % (len(written), gen, len(aar_syms), 1 + len(extra_pkgs), missing_lib, len(unused), os.path.join(os.path.dirname(rtxt), 'r-report.txt')))
for p in problems[missing_lib:]:
    print('  ' + p)

# check: the tree's R.java fields and app/resources3's literal ids against the linked table
TB = {}
for (t, n), v in final.items():
    TB[(t, n)] = v
def parse_java_r(path):
    src = open(path, encoding='utf-8').read()
    for m in re.finditer(r'public static final class (\w+)\s*\{(.*?)\n\s*\}\s*(?=\n\s*(?:public static final class|\}|$))', src, re.S):
        yield m.group(1), m.group(2)
ODD = {'IdResources': 'id', 'id_2': 'id', 'WidgetIds': 'id'}
bad, n = [], 0
for d, _, fs in os.walk(java):
    if 'R.java' not in fs:
        continue
    path = os.path.join(d, 'R.java')
    rel = os.path.relpath(path, java)
    for cls, body in parse_java_r(path):
        t = ODD.get(cls, cls)
        fields = re.findall(r'public static int (\w+)\s*(?:=\s*([0-9xXa-fA-F]+))?\s*;', body)
        arrays = re.findall(r'public static int\[\]\s*(\w+)\s*=\s*(?:new int\[\]\s*)?\{(.*?)\}\s*;', body, re.S)
        if t == 'styleable':
            for s, items in arrays:
                n += 1
                want = [x.strip() for x in items.split(',') if x.strip()]
                got = final_st.get(s)
                if got is None:
                    bad.append('%s: styleable %s not in the table' % (rel, s)); continue
                gv = [v for c, v in styleable_final(s, got)]
                wv = []
                for x in want:
                    if x.startswith('android.R.attr.') or x.startswith('attr.'):
                        wv.append(x)
                    else:
                        wv.append(int(x, 0))
                names = [c for c, v in styleable_final(s, got)]
                for i, x in enumerate(wv):
                    if isinstance(x, str):
                        nm = ('android_' if x.startswith('android.') else '') + x.split('.')[-1]
                        ok = i < len(names) and names[i] == nm
                    else:
                        ok = i < len(gv) and gv[i] == x
                    if not ok or len(wv) != len(gv):
                        bad.append('%s: styleable %s[%d] = %s, table has %s' % (rel, s, i, x, gv)); break
            for f, v in fields:
                n += 1
                s = next((a for a in final_st if f.startswith(a + '_') and f[len(a) + 1:] in [c for c, _ in final_st[a]]), None)
                if s is None:
                    bad.append('%s: styleable index %s has no styleable' % (rel, f)); continue
                names = [c for c, _ in styleable_final(s, final_st[s])]
                if names.index(f[len(s) + 1:]) != int(v or '0', 0):
                    bad.append('%s: %s = %s, table index %d' % (rel, f, v, names.index(f[len(s) + 1:])))
            continue
        for f, v in fields:
            n += 1
            if v is None:
                bad.append('%s: %s.%s has no value' % (rel, cls, f)); continue
            got = TB.get((t, f))
            if got != int(v, 0):
                bad.append('%s: %s/%s = %s, table has %s' % (rel, t, f, v, hex(got) if got is not None else 'nothing'))
lit_types = {'ColorRes2': 'color', 'DimenRes2': 'dimen', 'LayoutIds2': 'layout', 'StringIds': 'string', 'ViewIds': 'id'}
for cls, t in lit_types.items():
    p = os.path.join(java, 'app', 'resources3', cls + '.java')
    if os.path.isfile(p):
        for f, v in re.findall(r'public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(p).read()):
            n += 1
            got = TB.get((t, f))
            if got != int(v, 0):
                bad.append('app/resources3/%s.java: %s/%s = %s, table has %s' % (cls, t, f, v, hex(got) if got is not None else 'nothing'))
for b in bad:
    print('  MISMATCH ' + b)
if bad:
    sys.exit('%d of %d ids of the tree do not match the linked table' % (len(bad), n))
print('link-resources: all %d ids/styleables of the tree\'s R.java files and app/resources3 match the linked table' % n)
PY

# 6. Robolectric's build-system properties (binary resources)
{
  echo "android_merged_manifest=$ROOT/$T/AndroidManifest.xml"
  echo "android_resource_apk=$ROOT/$APK"
  echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/AndroidManifest.xml" | head -1)"
} > "$TESTCFG"
echo "link-resources: wrote $APK, $T/AndroidManifest.xml, $GEN, $TESTCFG"
