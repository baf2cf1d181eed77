#!/usr/bin/env python3
"""Part of tools/android-build.sh. Debian's aapt links against API 29, which has no android:lStar (API 31),
so the build drops it from androidx.core's ColorStateListItem styleable before linking. androidx.core's
code still reads R.styleable.ColorStateListItem_android_lStar: this puts the attribute back into the
generated R classes (android.R.attr.lStar, 0x01010647, which the SDK that Robolectric runs has), keeping
the array sorted and the other indexes pointing at their attributes."""
import pathlib, re, sys

LSTAR = 0x01010647
ARRAY = re.compile(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)(\};)')
INDEX = re.compile(r'public static final int ColorStateListItem_(\w+) = (\d+);')

for path in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = path.read_text()
    found = ARRAY.search(text)
    if not found or 'ColorStateListItem_android_lStar' in text:
        continue
    old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', found.group(2))]
    new = sorted(old + [LSTAR])
    body = '\n            ' + ', '.join('0x%08x' % v for v in new) + '\n        '
    text = text[:found.start()] + found.group(1) + body + found.group(3) + text[found.end():]
    text = INDEX.sub(lambda m: 'public static final int ColorStateListItem_%s = %d;'
                     % (m.group(1), new.index(old[int(m.group(2))])), text)
    last = list(INDEX.finditer(text))[-1]
    text = (text[:last.end()] + '\n        public static final int ColorStateListItem_android_lStar = %d;'
            % new.index(LSTAR) + text[last.end():])
    path.write_text(text)
