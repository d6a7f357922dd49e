#!/usr/bin/env python3
"""Readies the AARs' res/ folders for Debian's aapt (aapt 1), which the app's build runs.

Usage: fix-res.py <unpacked-aars-dir> <out-dir>
Each AAR unpacked in <unpacked-aars-dir>/<group.artifact>/ with a res/ folder is copied to
<out-dir>/res/<group.artifact>/, with what aapt 1 does not read written in its older form:
<id name=".."/> as <item type="id" ../>, <macro>s replaced by their values, "@id/" in XML files
as "@+id/", an attribute repeated within one declare-styleable dropped, a format given to an
android: attribute dropped, a fraction <dimen> written as an <item>,
an android: attribute newer than API 29 declared locally under the same R field name, and folders for API levels above the framework's (29) left out. The old support
library (com.android.support) is left out: its resources clash with AndroidX's.
It writes <out-dir>/aapt-libs.txt, the -S folders for aapt, and <out-dir>/r-packages.txt, the
libraries' packages, each of which gets an R class.
"""
import os, re, shutil, sys

src, out = sys.argv[1], sys.argv[2]
res_out = os.path.join(out, "res")
shutil.rmtree(res_out, ignore_errors=True)
dirs, packages = [], []
macros = {}
NEWER_ANDROID_ATTRS = ["lStar"]  # newer than the framework's API 29: a local attr under the R field's name
libs = sorted(d for d in os.listdir(src) if os.path.isdir(os.path.join(src, d, "res"))
              and not d.startswith("com.android.support."))
for lib in libs:
    for root, _, files in os.walk(os.path.join(src, lib, "res")):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()

def fix_styleables(text):
    def one(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr name="([^"]+)"', line)
            if a and a.group(1) in seen and "/>" in line:
                continue
            if a:
                seen.add(a.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", one, text, flags=re.S)

for lib in libs:
    base = os.path.join(src, lib)
    manifest = open(os.path.join(base, "AndroidManifest.xml"), encoding="utf-8").read()
    pkg = re.search(r'package="([^"]+)"', manifest)
    if pkg:
        packages.append(pkg.group(1))
    dest = os.path.join(res_out, lib)
    for root, _, files in os.walk(os.path.join(base, "res")):
        rel = os.path.relpath(root, os.path.join(base, "res"))
        level = re.search(r"-v(\d+)", rel)
        if level and int(level.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dest, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if rel.startswith("values"):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = fix_styleables(text)
                for attr in NEWER_ANDROID_ATTRS:
                    text = text.replace('<attr name="android:%s"/>' % attr, '<attr name="android_%s" format="float"/>' % attr)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)
    dirs.append(dest)

with open(os.path.join(out, "aapt-libs.txt"), "w") as f:
    f.write(" ".join("-S " + d for d in dirs))
with open(os.path.join(out, "r-packages.txt"), "w") as f:
    f.write("\n".join(sorted(set(packages))) + "\n")
