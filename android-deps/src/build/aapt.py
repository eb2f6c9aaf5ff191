#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt 1, the way the Android build would.

Usage: aapt.py libraries.tsv app-res manifest R.java out-dir

- Copies every library's res/ into out-dir/lib, cleaned for aapt 1 (API 29): folders for API 30 and
  later dropped, android: attributes that API 29 lacks dropped, material's <macro>s inlined,
  <id name=> written as <item type="id">.
- Runs aapt over the app's res and the libraries' (the app's first, overlays auto-added) and writes
  out-dir/resources.apk and the merged R.txt. The app's assets (the assets folder next to app-res),
  when there are any, go into the apk too, and test_config.properties names them.
- Pins the ids of the checked-in R.java (a public.xml made from it). aapt 1 insists that attr is type 1,
  while R.java gives type 1 to another type: aapt is given the two swapped, and the two type ids are
  swapped back in resources.arsc and the compiled XML files afterwards.
- Writes one R.java per library package (out-dir/gen), holding the symbols the library's own R.txt
  names, with the ids of the merged table; the app's own R.java is the checked-in one.
"""
import os, re, shutil, struct, subprocess, sys, hashlib, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_attrs(cache):
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    return set(open(cache).read().split())


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m and int(m.group(1)) > 29


def clean_xml(text, known, macros):
    def attr(m):
        return m.group(0) if m.group(1) in known else ''
    text = re.sub(r'\s+android:(\w+)="[^"]*"', attr, text)
    # style items and styleable entries that name unknown framework attributes
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if m.group(1) in known else '', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'="@id/', '="@+id/', text)
    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'\s*<overlayable.*?</overlayable>', '', text, flags=re.S)
    if macros:
        for _ in range(3):
            text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def copy_library(src, dst, known):
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if f.endswith('.xml'):
                with open(s, encoding='utf-8') as i, open(d, 'w', encoding='utf-8') as o:
                    o.write(clean_xml(i.read(), known, macros))
            else:
                shutil.copyfile(s, d)


def pinned_ids(rjava):
    """R.java -> [(type, name, id)] of every resource it names (styleables aside)."""
    entries = []
    text = open(rjava).read()
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n        private', text, re.S):
        if m.group(1) != 'styleable':
            entries += [(m.group(1), n, int(v)) for n, v in re.findall(r'public static int (\w+) = (\d+);', m.group(2))]
    return entries


def type_swap(entries):
    """{aapt's type id: R.java's type id} for the two types swapped so that attr is type 1."""
    ids = {t: (i >> 16) & 0xff for t, _, i in entries}
    attr = ids.get('attr', 1)
    return {} if attr == 1 else {1: attr, attr: 1}


def remap(value, swap):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in swap:
        return (value & 0xff00ffff) | (swap[(value >> 16) & 0xff] << 16)
    return value


def patch_value(buf, at, swap):
    """A Res_value at buf[at]: swaps the type of a reference or attribute reference."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, at + 4, remap(struct.unpack_from('<I', buf, at + 4)[0], swap))


def patch_arsc(buf, swap):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            patch_package(buf, pos, hsize, size, swap)
        pos += size


def patch_package(buf, start, hsize, size, swap):
    pool = start + struct.unpack_from('<I', buf, start + 268)[0]
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    names = [struct.unpack_from('<I', buf, offsets + 4 * i)[0] for i in range(struct.unpack_from('<I', buf, pool + 8)[0])]
    for old, new in swap.items():
        struct.pack_into('<I', buf, offsets + 4 * (new - 1), names[old - 1])
    pos = start + hsize
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in swap:
            buf[pos + 8] = swap[buf[pos + 8]]
        if ctype == 0x0201:
            count, entries = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                off = struct.unpack_from('<I', buf, pos + chsize + 4 * i)[0]
                if off == 0xffffffff:
                    continue
                entry = pos + entries + off
                esize, flags = struct.unpack_from('<HH', buf, entry)
                if flags & 1:
                    parent, n = struct.unpack_from('<II', buf, entry + 8)
                    struct.pack_into('<I', buf, entry + 8, remap(parent, swap))
                    for j in range(n):
                        m = entry + esize + 12 * j
                        struct.pack_into('<I', buf, m, remap(struct.unpack_from('<I', buf, m)[0], swap))
                        patch_value(buf, m + 4, swap)
                else:
                    patch_value(buf, entry + esize, swap)
        pos += csize


def patch_xml(buf, swap):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', buf, at, remap(struct.unpack_from('<I', buf, at)[0], swap))
        elif ctype == 0x0102:
            ext = pos + hsize
            first, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for k in range(count):
                patch_value(buf, ext + first + asize * k + 12, swap)
        pos += size


def swap_types(apk, swap):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                patch_arsc(data, swap)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                patch_xml(data, swap)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)


def read_symbols(path):
    """R.txt lines -> {(type, name): (kind, value)}"""
    table = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_r(package, symbols, merged, gen):
    by_type = {}
    for (typ, name), (kind, _) in symbols.items():
        by_type.setdefault(typ, []).append((name, kind))
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('    public static final class %s {' % typ)
        for name, kind in sorted(by_type[typ]):
            value = merged.get((typ, name))
            if value is None and typ == 'styleable' and kind == 'int':
                # an index of an attribute that aapt 1 dropped: use the same-named app attribute's slot
                value = merged.get((typ, name.replace('_android_', '_')), ('int', '0'))
            if value is None:
                value = ('int[]', '{ }') if kind == 'int[]' else ('int', '0')
            if kind == 'int[]':
                lines.append('        public static int[] %s = %s;' % (name, value[1]))
            else:
                lines.append('        public static int %s = %s;' % (name, value[1]))
        lines.append('    }')
    lines.append('}')
    out = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def newest(path):
    t = 0
    for root, _, files in os.walk(path):
        for f in files:
            t = max(t, os.path.getmtime(os.path.join(root, f)))
    return t


def main():
    libraries, app_res, manifest, rjava, out = sys.argv[1:6]
    os.makedirs(out, exist_ok=True)
    apk = os.path.join(out, 'resources.apk')
    assets = os.path.join(os.path.dirname(os.path.abspath(app_res)), 'assets')
    has_assets = os.path.isdir(assets)
    inputs = max(newest(app_res), newest(assets) if has_assets else 0, os.path.getmtime(manifest), os.path.getmtime(rjava), os.path.getmtime(libraries), os.path.getmtime(__file__))
    if os.path.exists(apk) and os.path.getmtime(apk) > inputs:
        print('resources: up to date')
        return
    known = framework_attrs(os.path.join(out, 'framework-attrs.txt'))
    libs = []
    for line in open(libraries):
        gav, package, res = line.rstrip('\n').split('\t')
        if package != '-':
            libs.append((gav, package, res))
    lib_dir = os.path.join(out, 'lib')
    stamp = os.path.join(lib_dir, 'stamp')
    digest = hashlib.sha256((open(libraries).read() + open(__file__).read()).encode()).hexdigest()
    if not (os.path.exists(stamp) and open(stamp).read() == digest):
        shutil.rmtree(lib_dir, ignore_errors=True)
        for i, (gav, package, res) in enumerate(libs):
            if os.path.isdir(os.path.join(res, 'res')):
                copy_library(os.path.join(res, 'res'), os.path.join(lib_dir, '%03d' % i), known)
        with open(stamp, 'w') as f:
            f.write(digest)
    os.makedirs(os.path.join(out, 'app-r'), exist_ok=True)
    entries = pinned_ids(rjava)
    swap = type_swap(entries)
    public = os.path.join(out, 'public', 'values')
    os.makedirs(public, exist_ok=True)
    with open(os.path.join(public, 'public.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, remap(i, swap)) for t, n, i in entries))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-F', apk, '--output-text-symbols', out,
           '-J', os.path.join(out, 'app-r'), '-S', app_res, '-S', os.path.dirname(public)]
    if has_assets:
        cmd += ['-A', assets]
    for i, (gav, package, res) in enumerate(libs):
        if os.path.isdir(os.path.join(lib_dir, '%03d' % i)):
            cmd += ['-S', os.path.join(lib_dir, '%03d' % i)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        if os.path.exists(apk):
            os.remove(apk)
        sys.exit(1)
    swap_types(apk, swap)
    merged = {k: (kind, re.sub(r'0x[0-9a-f]{8}', lambda m: '0x%08x' % remap(int(m.group(0), 16), swap), v))
              for k, (kind, v) in read_symbols(os.path.join(out, 'R.txt')).items()}
    gen = os.path.join(out, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    for gav, package, res in libs:
        rtxt = os.path.join(res, 'R.txt')
        if os.path.exists(rtxt):
            write_r(package, read_symbols(rtxt), merged, gen)
    config = os.path.join(out, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.app.flowlauncher\n'
                % (os.path.abspath(apk), os.path.abspath(manifest)))
        if has_assets:
            f.write('android_merged_assets=%s\n' % assets)
    print('resources: %d symbols, %d library R classes' % (len(merged), len(libs)))


if __name__ == '__main__':
    main()
