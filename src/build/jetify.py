#!/usr/bin/env python3
"""Minimal "jetifier": rewrite .class files from the Android support library to androidx.

Why: SmartRefreshLayout's kernel (io.github.scwang90:refresh-layout-kernel:2.1.0 on Maven
Central), like its classic header and footer (refresh-header-classics, refresh-footer-classics,
refresh-drawable-paint 2.1.0), is still compiled against the old support library (android.support.*), while the
app uses androidx / Material Components. Google's jetifier would normally fix that at build
time; this script does the same for the few classes the kernel references, by editing the
class-file constant pool.

Usage: python3 src/build/jetify.py DIR...
  Rewrites, in place, every .class file under the given directories that mentions
  android/support (or android.support). Other files are left byte-identical.
  Fails (exit 1, listing the names, writing nothing) if a referenced support class has no
  mapping.

Only CONSTANT_Utf8 entries are changed (class names, descriptors, generic signatures,
string constants); their length field is recomputed; the rest of the file after the
constant pool is copied unchanged (nothing there holds string offsets).
"""
import os
import re
import struct
import sys

# Support-library name -> androidx/material name (internal, slash form).
# An entry ending in "/" is a package prefix; otherwise it is a class, and also covers its
# inner classes (Foo -> Foo$Bar). Longest match wins. Targets checked against the
# androidx core 1.12.0, customview, viewpager 1.0.0, recyclerview, coordinatorlayout 1.2.0,
# fragment 1.6.2, annotation 1.8.1 and material 1.11.0 jars.
MAPPING = {
    "android/support/annotation/": "androidx/annotation/",
    "android/support/v4/view/NestedScrollingParent": "androidx/core/view/NestedScrollingParent",
    "android/support/v4/view/NestedScrollingParent2": "androidx/core/view/NestedScrollingParent2",
    "android/support/v4/view/NestedScrollingParent3": "androidx/core/view/NestedScrollingParent3",
    "android/support/v4/view/NestedScrollingParentHelper": "androidx/core/view/NestedScrollingParentHelper",
    "android/support/v4/view/NestedScrollingChild": "androidx/core/view/NestedScrollingChild",
    "android/support/v4/view/NestedScrollingChild2": "androidx/core/view/NestedScrollingChild2",
    "android/support/v4/view/NestedScrollingChild3": "androidx/core/view/NestedScrollingChild3",
    "android/support/v4/view/NestedScrollingChildHelper": "androidx/core/view/NestedScrollingChildHelper",
    "android/support/v4/view/ScrollingView": "androidx/core/view/ScrollingView",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/view/ViewPager": "androidx/viewpager/widget/ViewPager",
    "android/support/v4/widget/NestedScrollView": "androidx/core/widget/NestedScrollView",
    "android/support/v4/widget/ScrollerCompat": "androidx/core/widget/ScrollerCompat",
    "android/support/v4/widget/ViewDragHelper": "androidx/customview/widget/ViewDragHelper",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/app/FragmentManager": "androidx/fragment/app/FragmentManager",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
    "android/support/design/widget/AppBarLayout": "com/google/android/material/appbar/AppBarLayout",
    "android/support/design/widget/CoordinatorLayout": "androidx/coordinatorlayout/widget/CoordinatorLayout",
}

_KEYS = sorted(MAPPING, key=len, reverse=True)
_SLASH = re.compile(rb"android/support/[A-Za-z0-9_$/]+")
_DOTTED = re.compile(rb"android\.support\.[A-Za-z0-9_$.]+")


def map_name(name, unmapped):
    """Map one internal (slash) name; record it in `unmapped` if no entry applies."""
    for key in _KEYS:
        if key.endswith("/"):
            if name.startswith(key):
                return MAPPING[key] + name[len(key):]
        elif name == key or name.startswith(key + "$"):
            return MAPPING[key] + name[len(key):]
    unmapped.add(name)
    return name


def rewrite_utf8(data, unmapped):
    # Names are ASCII; in (modified) UTF-8, ASCII bytes never occur inside multi-byte
    # sequences, so matching on the raw bytes is safe and keeps other bytes untouched.
    def slash(m):
        return map_name(m.group().decode("ascii"), unmapped).encode("ascii")

    def dotted(m):
        s = m.group().decode("ascii").rstrip(".")
        tail = m.group()[len(s):]
        new = map_name(s.replace(".", "/"), unmapped).replace("/", ".")
        return new.encode("ascii") + tail

    data = _SLASH.sub(slash, data)
    return _DOTTED.sub(dotted, data)


# tag -> size of the entry after the tag byte (Utf8 handled separately)
_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4,
          15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_bytes(buf, unmapped, where="<class>"):
    magic, minor, major, count = struct.unpack_from(">IHHH", buf, 0)
    if magic != 0xCAFEBABE:
        raise ValueError("%s: not a class file" % where)
    out = [buf[:10]]
    pos = 10
    i = 1
    while i < count:
        tag = buf[pos]
        if tag == 1:
            (length,) = struct.unpack_from(">H", buf, pos + 1)
            data = buf[pos + 3:pos + 3 + length]
            new = rewrite_utf8(data, unmapped)
            if len(new) > 0xFFFF:
                raise ValueError("%s: Utf8 entry too long after rewrite" % where)
            out.append(b"\x01" + struct.pack(">H", len(new)) + new)
            pos += 3 + length
        elif tag in _SIZES:
            size = 1 + _SIZES[tag]
            out.append(buf[pos:pos + size])
            pos += size
            if tag in (5, 6):
                i += 1  # Long/Double take two slots
        else:
            raise ValueError("%s: unknown constant pool tag %d at offset %d" % (where, tag, pos))
        i += 1
    out.append(buf[pos:])
    return b"".join(out)


def main(argv):
    if not argv:
        print(__doc__.strip(), file=sys.stderr)
        return 2
    unmapped = {}
    pending = []  # (path, new bytes): written only if every name could be mapped
    for root_dir in argv:
        if not os.path.isdir(root_dir):
            print("jetify: not a directory: %s" % root_dir, file=sys.stderr)
            return 2
        for dirpath, _dirs, files in os.walk(root_dir):
            for fn in sorted(files):
                if not fn.endswith(".class"):
                    continue
                path = os.path.join(dirpath, fn)
                with open(path, "rb") as f:
                    buf = f.read()
                if b"android/support" not in buf and b"android.support" not in buf:
                    continue
                missing = set()
                new = jetify_bytes(buf, missing, path)
                for name in missing:
                    unmapped.setdefault(name, []).append(path)
                if new != buf:
                    pending.append((path, new))
    if unmapped:
        print("jetify: no androidx mapping for these support-library names"
              " (nothing rewritten):", file=sys.stderr)
        for name in sorted(unmapped):
            print("  %s  (in %s)" % (name, unmapped[name][0]), file=sys.stderr)
        return 1
    for path, new in pending:
        tmp = path + ".jetify.tmp"
        with open(tmp, "wb") as f:
            f.write(new)
        os.replace(tmp, path)
    print("jetify: rewrote %d class file(s)" % len(pending))
    return 0


if __name__ == "__main__":
    sys.exit(main(sys.argv[1:]))
