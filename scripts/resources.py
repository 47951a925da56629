#!/usr/bin/env python3
"""Resource step of the build (run by Maven in generate-sources).

1. Unpacks each AAR that Maven copied to target/aars, and puts its classes.jar (and libs/*.jar) into target/classes.
2. Copies each AAR's res/ into target/aar-res, rewritten where Debian's aapt 1 cannot read the aapt2-era form.
3. Runs aapt once over the app's res, the AARs' res and the app's assets: the app's R.java, R.txt and the resource
   package target/resources.ap_ that Robolectric loads.
4. Writes each library's R.java in its own package with the app's final ids.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
AAR_RES = os.path.join(TARGET, "aar-res")
GEN = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.norsadex.customalarm.timeclock"


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES, [n for n in z.namelist() if not n.startswith("META-INF/MANIFEST")])
    return name, out


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_res(name, src):
    """Copies src (an AAR's res folder) to AAR_RES/name in a form aapt 1 reads."""
    dst = os.path.join(AAR_RES, name)
    macros = {}
    files = []
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            with open(os.path.join(src, folder, f), "rb") as fh:
                data = fh.read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                files.append((folder, f, text))
            else:
                files.append((folder, f, data))
    for folder, f, content in files:
        if isinstance(content, str):
            content = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], content)
            if folder.startswith("values"):
                content = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', content)
                content = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', content)
                content = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", content)
                content = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", content)
                content = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                 r'<item type="dimen" name="\1" format="fraction">\2</item>', content)
            else:
                content = content.replace('"@id/', '"@+id/')
            content = content.encode("utf-8")
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        with open(os.path.join(dst, folder, f), "wb") as fh:
            fh.write(content)
    return dst


def lstar_apk():
    """A tiny framework overlay declaring android:lStar (API 31), which androidx.core names."""
    d = os.path.join(TARGET, "lstar")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    with open(os.path.join(d, "AndroidManifest.xml"), "w") as fh:
        fh.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, "res", "values", "values.xml"), "w") as fh:
        fh.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                 '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(d, "lstar.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
                    "-S", os.path.join(d, "res"), "-I", FRAMEWORK, "-F", apk], check=True)
    return apk


def read_symbols(path):
    symbols = {}
    with open(path) as fh:
        for line in fh:
            parts = line.split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, r_txt, app_symbols):
    lines = {}
    with open(r_txt) as fh:
        for line in fh:
            parts = line.split(" ", 3)
            if len(parts) < 3:
                continue
            key = (parts[1], parts[2])
            if key in app_symbols:
                kind, value = app_symbols[key]
                lines.setdefault(parts[1], []).append(
                    "    public static %s %s = %s;" % (kind, parts[2], value if kind == "int" else "new int[]" + value))
    out = os.path.join(GEN, *package.split("."))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as fh:
        fh.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(lines):
            fh.write("  public static final class %s {\n%s\n  }\n" % (kind, "\n".join(lines[kind])))
        fh.write("}\n")


def main():
    for d in (UNPACKED, AAR_RES, GEN):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(CLASSES, exist_ok=True)
    libraries = []
    res_dirs = []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith(".aar"):
            continue
        name, out = unpack(os.path.join(AARS, aar))
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        r_txt = os.path.join(out, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            libraries.append((package, r_txt))
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(rewrite_res(name, os.path.join(out, "res")))
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-I", lstar_apk(), "-J", GEN, "--output-text-symbols", TARGET,
               "-F", os.path.join(TARGET, "resources.ap_"), "-0", "mp3", "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        command += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)
    app_symbols = read_symbols(os.path.join(TARGET, "R.txt"))
    for package, r_txt in libraries:
        if package != APP_PACKAGE:
            write_library_r(package, r_txt, app_symbols)


if __name__ == "__main__":
    sys.exit(main())
