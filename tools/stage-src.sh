#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: copies src/main/java and stubs/ to <build dir>/staged-src, leaving out
# the files named in tools/left-out.txt (one path a line, relative to the project root; '#' starts a comment).
# Kotlin and javac compile the staged copy, so a file that can't compile yet stays out without being touched.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=${2:-$BASE/target}/staged-src
# compiled classes are rebuilt whole every time: a file that went back on the list must leave no stale class behind
rm -rf "$OUT" "${2:-$BASE/target}/classes"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$OUT/"
find "$OUT" -type f ! -name '*.kt' ! -name '*.java' -delete
n=0
while IFS= read -r line; do
  p=${line%%#*}; p=$(echo "$p" | xargs); [ -n "$p" ] || continue
  rel=${p#src/main/java/}; rel=${rel#stubs/}
  if [ -f "$OUT/$rel" ]; then rm -f "$OUT/$rel"; n=$((n+1)); fi
done < "$BASE/tools/left-out.txt"
echo "[stage-src] $(find "$OUT" -type f | wc -l) source files staged, $n left out (tools/left-out.txt)"
