#!/usr/bin/env python3
"""Gives every package that reads resources its R class, from the one R that aapt made.

Usage: r-classes.py <generated-sources-dir> <main-package> <packages-file> <package>...
aapt writes <main-package>.R with every resource of the app and of its libraries (ids are the same
for all of them). Its nested classes are made non-final, and each other package (the app's own
packages named on the command line, and the libraries' listed in <packages-file>) gets an R whose
nested classes extend them, so R.id.x and the like resolve to the same constants.
"""
import os, re, sys

gen, main, pkgfile = sys.argv[1], sys.argv[2], sys.argv[3]
packages = set(sys.argv[4:]) | {l.strip() for l in open(pkgfile) if l.strip()}
main_path = os.path.join(gen, *main.split("."), "R.java")
text = open(main_path, encoding="utf-8").read()
text = text.replace("public static final class ", "public static class ")
open(main_path, "w", encoding="utf-8").write(text)
kinds = re.findall(r"public static class (\w+) \{", text)
for pkg in sorted(packages - {main}):
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    body = "".join(f"    public static final class {k} extends {main}.R.{k} {{}}\n" for k in kinds)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(
        f"package {pkg};\n\npublic final class R {{\n{body}}}\n")
