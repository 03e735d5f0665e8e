#!/usr/bin/env python3
"""Stand-in for the app's own media host (not the real one): a static file server for the coach audio
(workout_audio_coach/<lang>/<name>.mp3, AudioCache), the music tracks (workout_music/, MusicTrackCatalog)
and the exercise videos (workout_videos/, workout_app/workout_female_videos/, VideoDownloadAction).

Python 3 standard library only. Serves the files of the media folder given on the command line: GET or
HEAD of a path answers the file's bytes with a Content-Type from its extension, 404 when there is no such
file (or the path leaves the folder).

    python3 stubs/media-host/media_host.py MEDIA_DIR [--port 8090]

Prints "listening on http://127.0.0.1:PORT/" first (with --port 0 the system picks the port).
"""
import argparse, mimetypes, os, shutil, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlparse

TYPES = {'.mp3': 'audio/mpeg', '.mp4': 'video/mp4', '.webp': 'image/webp'}


class Handler(BaseHTTPRequestHandler):
    root = '.'

    def find(self):
        path = os.path.realpath(os.path.join(self.root, unquote(urlparse(self.path).path).lstrip('/')))
        inside = path.startswith(os.path.join(self.root, ''))
        return path if inside and os.path.isfile(path) else None

    def do_HEAD(self):
        self.do_GET(body=False)

    def do_GET(self, body=True):
        path = self.find()
        if path is None:
            self.send_error(404, 'Not found')
            return
        ext = os.path.splitext(path)[1].lower()
        self.send_response(200)
        self.send_header('Content-Type', TYPES.get(ext) or mimetypes.guess_type(path)[0] or 'application/octet-stream')
        self.send_header('Content-Length', str(os.path.getsize(path)))
        self.end_headers()
        if body:
            with open(path, 'rb') as f:
                shutil.copyfileobj(f, self.wfile)

    def log_message(self, fmt, *args):
        sys.stderr.write('media-host: %s\n' % (fmt % args))


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument('media_dir')
    ap.add_argument('--port', type=int, default=8090)
    ap.add_argument('--host', default='127.0.0.1')
    opts = ap.parse_args()
    Handler.root = os.path.realpath(opts.media_dir)
    server = ThreadingHTTPServer((opts.host, opts.port), Handler)
    print('listening on http://%s:%d/' % (opts.host, server.server_address[1]), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
