# Writes the text tables read by com.garlevel.localization.LoadTextLocalized into src/main/assets.
# Layout (little-endian): u8 language count, u16 text count, u8 byte length of each language name,
# the names in UTF-16LE, u64 offset of each language's texts, u16 byte length of every text
# (one row per language), then every language's texts back to back in UTF-16LE.
# Every language slot of game_text carries the same (English) text.
import os, struct

HERE = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.join(HERE, '..', 'assets')


def read(name):
    rows = [line.rstrip('\n').split('\t', 1) for line in open(os.path.join(HERE, name), encoding='utf-8')]
    assert [int(r[0]) for r in rows] == list(range(len(rows)))
    return [r[1] for r in rows]


def write(name, langs, texts):
    enc = [t.encode('utf-16-le') for t in texts]
    block = b''.join(enc)
    out = struct.pack('<BH', len(langs), len(texts))
    out += bytes(len(l) * 2 for l in langs) + ''.join(langs).encode('utf-16-le')
    out += b''.join(struct.pack('<Q', i * len(block)) for i in range(len(langs)))
    out += b''.join(struct.pack('<H', len(e)) for e in enc) * len(langs)
    out += block * len(langs)
    open(os.path.join(ASSETS, name), 'wb').write(out)


write('game_text', ['en', 'es', 'th', 'ru', 'fr', 'id', 'de'], read('game_text.txt'))
write('lang_all_flag', ['en'], read('lang_all_flag.txt'))
