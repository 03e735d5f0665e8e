#!/usr/bin/env python3
"""Stand-in for the app's own friend-challenge server (not the real one): a small working replacement
that answers what RemoteDB (models/friendchallenges/RemoteDB.kt) sends, at /friend_challenges/<op>.php.

Python 3 standard library only. Keeps challenges, participants, per-day workout stats, bro codes, users
(nickname, emoji, FCM token) and the random-match queue in SQLite (in memory unless --db FILE), and
computes every answer from what it was sent.

    python3 stubs/challenge-server/challenge_server.py [--port 8089] [--db FILE]

Prints "listening on http://127.0.0.1:PORT/" first (with --port 0 the system picks the port).
Rules: a bro code is three letters and three digits; a challenge has two places, is "waiting" with
one participant, "active" from the second for 30 days, then "completed"; when a participant leaves an
active challenge it becomes "removed" (and a past challenge for both). Two users in the matching queue
are paired into an active challenge under a "SYS" code. Stats count the workouts a participant reported
from the day they joined. A participant's display_name carries their avatar emoji when they set one
(the app shows display_name as the avatar). The profile API (/profile/get.php, /profile/update.php) is
served beside it from profile_api.py.
"""
import argparse, datetime, json, random, sqlite3, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

import profile_api

DURATION_DAYS = 30
SCHEMA = """
CREATE TABLE IF NOT EXISTS challenges (id INTEGER PRIMARY KEY AUTOINCREMENT, bro_code TEXT UNIQUE NOT NULL, created_by TEXT NOT NULL,
  created_at TEXT NOT NULL, status TEXT NOT NULL, challenge_start TEXT, completed_at TEXT, max_participants INTEGER DEFAULT 2);
CREATE TABLE IF NOT EXISTS challenge_participants (challenge_id INTEGER, user_id TEXT, display_name TEXT, joined_at TEXT NOT NULL,
  left_at TEXT, deleted INTEGER DEFAULT 0, PRIMARY KEY (challenge_id, user_id));
CREATE TABLE IF NOT EXISTS users (user_id TEXT PRIMARY KEY, nickname TEXT, emoji TEXT, fcm_token TEXT);
CREATE TABLE IF NOT EXISTS daily_stats (user_id TEXT, day TEXT, workouts INTEGER, calories INTEGER, time INTEGER, PRIMARY KEY (user_id, day));
CREATE TABLE IF NOT EXISTS matching_queue (user_id TEXT PRIMARY KEY, nickname TEXT, emoji TEXT, joined_at TEXT, status TEXT,
  challenge_id INTEGER, opponent_id TEXT);
"""


class Fail(Exception):
    def __init__(self, status, error):
        super().__init__(error)
        self.status, self.error = status, error


def now():
    return datetime.datetime.now(datetime.timezone.utc).replace(microsecond=0, tzinfo=None)


def stamp(t):
    return t.strftime('%Y-%m-%d %H:%M:%S')


def parse(text):
    return datetime.datetime.strptime(text, '%Y-%m-%d %H:%M:%S')


class Store:
    def __init__(self, path):
        self.db = sqlite3.connect(path, check_same_thread=False)
        self.db.row_factory = sqlite3.Row
        self.db.executescript(SCHEMA)
        self.lock = threading.Lock()

    def q(self, sql, *args):
        return self.db.execute(sql, args).fetchall()

    def one(self, sql, *args):
        rows = self.q(sql, *args)
        return rows[0] if rows else None

    # ── challenges ────────────────────────────────────────────────────────────────────────────
    def challenge(self, cid):
        c = self.one('SELECT * FROM challenges WHERE id = ?', cid)
        if c and c['status'] == 'active' and now() >= parse(c['challenge_start']) + datetime.timedelta(days=DURATION_DAYS):
            end = stamp(parse(c['challenge_start']) + datetime.timedelta(days=DURATION_DAYS))
            self.q("UPDATE challenges SET status = 'completed', completed_at = ? WHERE id = ?", end, cid)
            c = self.one('SELECT * FROM challenges WHERE id = ?', cid)
        return c

    def days_remaining(self, c):
        if not c['challenge_start']:
            return DURATION_DAYS
        return max(0, DURATION_DAYS - (now() - parse(c['challenge_start'])).days)

    def end_day(self, c):
        return (c['completed_at'] or stamp(now()))[:10]

    def stats(self, c, p):
        """Totals of one participant from their join day to the challenge's end (or today)."""
        start, end = p['joined_at'][:10], self.end_day(c)
        days = self.q('SELECT * FROM daily_stats WHERE user_id = ? AND day >= ? AND day <= ? AND workouts > 0 ORDER BY day DESC',
                      p['user_id'], start, end)
        streak, expect = 0, datetime.date.fromisoformat(end)
        for d in days:  # consecutive days back from the end day (or the day before it)
            day = datetime.date.fromisoformat(d['day'])
            if day == expect or (streak == 0 and day == expect - datetime.timedelta(days=1)):
                streak, expect = streak + 1, day - datetime.timedelta(days=1)
            else:
                break
        u = self.one('SELECT * FROM users WHERE user_id = ?', p['user_id'])
        return {'user_id': p['user_id'], 'display_name': (u and u['emoji']) or p['display_name'],
                'user_nickname': u and u['nickname'], 'joined_at': p['joined_at'],
                'total_workouts': sum(d['workouts'] for d in days), 'total_calories': sum(d['calories'] for d in days),
                'total_time': sum(d['time'] for d in days), 'current_streak': streak,
                'last_workout_date': days[0]['day'] if days else None, 'avatar_emoji': u and u['emoji']}

    def members(self, cid):
        return self.q('SELECT * FROM challenge_participants WHERE challenge_id = ? AND left_at IS NULL ORDER BY joined_at', cid)

    def challenge_json(self, cid):
        c = self.challenge(cid)
        out = {k: c[k] for k in ('id', 'bro_code', 'created_by', 'created_at', 'status', 'challenge_start', 'completed_at',
                                 'max_participants')}
        out.update(duration_days=DURATION_DAYS, days_remaining=self.days_remaining(c),
                   participants=[self.stats(c, p) for p in self.members(cid)])
        return out

    def open_challenge(self, user):
        row = self.one("SELECT c.id FROM challenges c JOIN challenge_participants p ON p.challenge_id = c.id WHERE p.user_id = ? "
                       "AND p.left_at IS NULL AND c.status != 'cancelled' ORDER BY c.id DESC LIMIT 1", user)
        return row and row['id']

    def leave(self, cid, user):
        c = self.challenge(cid)
        if not c or not self.one('SELECT 1 FROM challenge_participants WHERE challenge_id = ? AND user_id = ? AND left_at IS NULL',
                                 cid, user):
            raise Fail(404, 'Not in this challenge')
        self.q('UPDATE challenge_participants SET left_at = ? WHERE challenge_id = ? AND user_id = ?', stamp(now()), cid, user)
        if c['status'] == 'waiting':
            self.q("UPDATE challenges SET status = 'cancelled' WHERE id = ?", cid)
        elif c['status'] == 'active':
            self.q("UPDATE challenges SET status = 'removed', completed_at = ? WHERE id = ?", stamp(now()), cid)

    def leave_all(self, user):
        while True:
            cid = self.open_challenge(user)
            if not cid:
                return
            self.leave(cid, user)

    def add_member(self, cid, user, display_name):
        self.q('INSERT INTO challenge_participants (challenge_id, user_id, display_name, joined_at) VALUES (?, ?, ?, ?)',
               cid, user, display_name, stamp(now()))

    def new_challenge(self, code, user, status):
        cur = self.db.execute('INSERT INTO challenges (bro_code, created_by, created_at, status, challenge_start) VALUES (?, ?, ?, ?, ?)',
                              (code, user, stamp(now()), status, stamp(now()) if status == 'active' else None))
        return cur.lastrowid

    def user(self, user, **values):
        self.q('INSERT OR IGNORE INTO users (user_id) VALUES (?)', user)
        for column, value in values.items():
            if value is not None and column in ('nickname', 'emoji', 'fcm_token'):
                self.q('UPDATE users SET %s = ? WHERE user_id = ?' % column, value, user)


def code_of(a):
    code = str(a.get('bro_code') or '').strip().upper()
    if len(code) != 6 or not (code[:3].isalpha() and code[:3].isascii() and code[3:].isdigit()):
        raise Fail(400, 'Invalid bro code format')
    return code


def need(a, *keys):
    for k in keys:
        if a.get(k) in (None, ''):
            raise Fail(400, 'Missing ' + k)
    return [a[k] for k in keys]


# ── operations: (store, arguments) -> answer ──────────────────────────────────────────────────
def get_active_challenge(s, a):
    cid = int(a['challenge_id']) if a.get('challenge_id') else s.open_challenge(need(a, 'user_id')[0])
    if cid and not s.challenge(cid):
        raise Fail(404, 'Challenge not found')
    return {'success': True, 'challenge': s.challenge_json(cid) if cid else None}


def create_challenge(s, a):
    code, (user,) = code_of(a), need(a, 'user_id')
    if s.one('SELECT 1 FROM challenges WHERE bro_code = ?', code):
        raise Fail(409, 'Bro code already in use')
    s.leave_all(user)
    s.user(user, nickname=a.get('nickname'))
    cid = s.new_challenge(code, user, 'waiting')
    s.add_member(cid, user, a.get('display_name') or a.get('nickname'))
    return {'success': True, 'challenge': s.challenge_json(cid)}


def join_challenge(s, a):
    code, (user,) = code_of(a), need(a, 'user_id')
    c = s.one('SELECT * FROM challenges WHERE bro_code = ?', code)
    if not c or c['status'] in ('cancelled', 'removed', 'completed'):
        raise Fail(404, 'Challenge not found')
    if any(m['user_id'] == user for m in s.members(c['id'])):
        return {'success': True, 'challenge': s.challenge_json(c['id'])}
    if len(s.members(c['id'])) >= c['max_participants']:
        raise Fail(409, 'Challenge is full')
    s.leave_all(user)
    s.user(user, nickname=a.get('nickname'))
    s.add_member(c['id'], user, a.get('display_name'))
    if len(s.members(c['id'])) >= 2:
        s.q("UPDATE challenges SET status = 'active', challenge_start = ? WHERE id = ?", stamp(now()), c['id'])
    return {'success': True, 'challenge': s.challenge_json(c['id'])}


def validate_bro_code(s, a):
    c = s.one("SELECT * FROM challenges WHERE bro_code = ? AND status IN ('waiting', 'active')", code_of(a))
    if not c:
        raise Fail(404, 'Challenge not found')
    count = len(s.members(c['id']))
    return {'id': c['id'], 'participants_count': count, 'max_participants': c['max_participants'],
            'canJoin': count < c['max_participants']}


def participants_of(s, a):
    cid, user = int(need(a, 'challenge_id')[0]), need(a, 'user_id')[0]
    c = s.challenge(cid)
    rows = s.q('SELECT * FROM challenge_participants WHERE challenge_id = ? ORDER BY joined_at', cid) if c else []
    me = [p for p in rows if p['user_id'] == user]
    if not me:
        raise Fail(404, 'Not in this challenge')
    others = [p for p in rows if p['user_id'] != user and (p['left_at'] is None or c['status'] != 'waiting')]
    return c, me[0], (others[0] if others else None)


def challenge_stats(s, a):
    c, me, friend = participants_of(s, a)
    return {'success': True, 'user': s.stats(c, me), 'friend': friend and s.stats(c, friend)}


def daily_stats(s, a):
    c, me, friend = participants_of(s, a)
    end, days = datetime.date.fromisoformat(s.end_day(c)), max(1, min(int(a.get('days') or 7), 90))

    def daily(p):
        out = []
        for i in range(days):  # newest first: the first entry is the last day (today while running)
            day = (end - datetime.timedelta(days=i)).isoformat()
            r = s.one('SELECT * FROM daily_stats WHERE user_id = ? AND day = ?', p['user_id'], day)
            counted = r and day >= p['joined_at'][:10]
            out.append({'date': day, 'workouts': r['workouts'] if counted else 0, 'calories': r['calories'] if counted else 0,
                        'time': r['time'] if counted else 0})
        return out
    return {'user_daily': daily(me), 'friend_daily': daily(friend) if friend else []}


def past_challenges(s, a):
    user = need(a, 'user_id')[0]
    rows = s.q("SELECT c.* FROM challenges c JOIN challenge_participants p ON p.challenge_id = c.id WHERE p.user_id = ? "
               "AND p.deleted = 0 AND c.status IN ('completed', 'removed', 'active') ORDER BY c.id DESC", user)
    out = []
    for c in rows:
        c = s.challenge(c['id'])
        if c['status'] == 'active':
            continue
        count = s.one('SELECT COUNT(*) AS n FROM challenge_participants WHERE challenge_id = ?', c['id'])['n']
        out.append({'id': c['id'], 'bro_code': c['bro_code'], 'created_by': c['created_by'], 'created_at': c['created_at'],
                    'completed_at': c['completed_at'], 'challenge_start': c['challenge_start'], 'duration_days': DURATION_DAYS,
                    'participant_count': count})
    return {'success': True, 'challenges': out}


def delete_past_challenge(s, a):
    cid, user = need(a, 'challenge_id', 'user_id')
    c = s.challenge(int(cid))
    if not c or c['status'] not in ('completed', 'removed'):
        raise Fail(404, 'No such past challenge')
    if not s.one('SELECT 1 FROM challenge_participants WHERE challenge_id = ? AND user_id = ? AND deleted = 0', int(cid), user):
        raise Fail(404, 'No such past challenge')
    s.q('UPDATE challenge_participants SET deleted = 1, left_at = COALESCE(left_at, ?) WHERE challenge_id = ? AND user_id = ?',
        stamp(now()), int(cid), user)
    return {'success': True}


def reset_user_challenges(s, a):
    user = need(a, 'user_id')[0]
    s.leave_all(user)
    s.q('DELETE FROM matching_queue WHERE user_id = ?', user)
    return {'success': True}


def update_user(column):
    def op(s, a):
        user, value = need(a, 'user_id', column)
        s.user(user, **{column: value})
        return {'success': True}
    return op


def leave_challenge(s, a):
    cid, user = need(a, 'challenge_id', 'user_id')
    s.leave(int(cid), user)
    return {'success': True}


def record_workout(s, a):
    user = need(a, 'user_id')[0]
    calories, minutes = int(a.get('calories') or 0), int(a.get('time') or 0)
    if calories < 0 or minutes < 0:
        raise Fail(400, 'Negative workout')
    s.q('INSERT INTO daily_stats (user_id, day, workouts, calories, time) VALUES (?, ?, 1, ?, ?) ON CONFLICT (user_id, day) '
        'DO UPDATE SET workouts = workouts + 1, calories = calories + excluded.calories, time = time + excluded.time',
        user, stamp(now())[:10], calories, minutes)
    return {'success': True}


def opponent(s, uid):
    u = s.one('SELECT * FROM users WHERE user_id = ?', uid)
    return {'user_id': uid, 'nickname': (u and u['nickname']) or 'Player', 'emoji': (u and u['emoji']) or '🤔'}


def join_matching_queue(s, a):
    user, nickname, emoji = need(a, 'user_id', 'nickname', 'emoji')
    s.q('DELETE FROM matching_queue WHERE user_id = ?', user)
    s.user(user, nickname=nickname, emoji=emoji)
    other = s.one("SELECT * FROM matching_queue WHERE status = 'waiting' ORDER BY joined_at LIMIT 1")
    if not other:
        s.q("INSERT INTO matching_queue (user_id, nickname, emoji, joined_at, status) VALUES (?, ?, ?, ?, 'waiting')",
            user, nickname, emoji, stamp(now()))
        return {'status': 'waiting', 'message': 'Waiting for an opponent'}
    s.leave_all(user)
    s.leave_all(other['user_id'])
    code = next(c for c in ('SYS%03d' % random.randrange(1000) for _ in range(5000))
                if not s.one('SELECT 1 FROM challenges WHERE bro_code = ?', c))
    cid = s.new_challenge(code, other['user_id'], 'active')
    s.add_member(cid, other['user_id'], other['nickname'])
    s.add_member(cid, user, nickname)
    s.q("UPDATE matching_queue SET status = 'matched', challenge_id = ?, opponent_id = ? WHERE user_id = ?", cid, user, other['user_id'])
    return {'status': 'matched', 'challenge_id': cid, 'bro_code': code, 'opponent': opponent(s, other['user_id'])}


def matching_status(s, a):
    user = need(a, 'user_id')[0]
    row = s.one('SELECT * FROM matching_queue WHERE user_id = ?', user)
    if not row:
        return {'status': 'not_in_queue'}
    if row['status'] == 'waiting':
        return {'status': 'waiting'}
    s.q('DELETE FROM matching_queue WHERE user_id = ?', user)  # a match is told once
    c = s.challenge(row['challenge_id'])
    return {'status': 'matched', 'challenge_id': c['id'], 'bro_code': c['bro_code'], 'opponent': opponent(s, row['opponent_id'])}


def leave_matching_queue(s, a):
    s.q('DELETE FROM matching_queue WHERE user_id = ?', need(a, 'user_id')[0])
    return {'success': True}


OPERATIONS = {f.__name__: f for f in (get_active_challenge, create_challenge, join_challenge, validate_bro_code, challenge_stats,
                                      daily_stats, past_challenges, delete_past_challenge, reset_user_challenges, leave_challenge,
                                      record_workout, join_matching_queue, matching_status, leave_matching_queue)}
OPERATIONS.update(update_nickname=update_user('nickname'), update_emoji=update_user('emoji'),
                  update_fcm_token=update_user('fcm_token'))


class Handler(BaseHTTPRequestHandler):
    store = None

    def answer(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Cache-Control', 'no-store')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def handle_op(self, args):
        url = urlparse(self.path)
        parts = url.path.strip('/').split('/')
        name = parts[-1][:-4] if len(parts) == 2 and parts[0] == 'friend_challenges' and parts[1].endswith('.php') else None
        profile_op = profile_api.OPERATIONS.get(parts[1][:-4]) if len(parts) == 2 and parts[0] == 'profile' else None
        if name not in OPERATIONS and not profile_op:
            return self.answer(404, {'success': False, 'error': 'Unknown operation'})
        args.update({k: v[0] for k, v in parse_qs(url.query).items()})
        try:
            with self.store.lock, self.store.db:
                if profile_op:
                    return self.answer(200, profile_op(self.store, args, need, Fail, stamp, now))
                self.answer(200, OPERATIONS[name](self.store, args))
        except Fail as e:
            self.answer(e.status, {'success': False, 'error': e.error})
        except (ValueError, TypeError) as e:
            self.answer(400, {'success': False, 'error': 'Bad request: %s' % e})

    def do_GET(self):
        self.handle_op({})

    def do_POST(self):
        raw = self.rfile.read(int(self.headers.get('Content-Length') or 0)).decode('utf-8') or '{}'
        try:
            body = json.loads(raw)
        except ValueError:
            body = {k: v[0] for k, v in parse_qs(raw).items()}
        self.handle_op(body if isinstance(body, dict) else {})

    def log_message(self, fmt, *args):
        sys.stderr.write('challenge-server: %s\n' % (fmt % args))


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument('--port', type=int, default=8089)
    ap.add_argument('--host', default='127.0.0.1')
    ap.add_argument('--db', default=':memory:')
    opts = ap.parse_args()
    Handler.store = Store(opts.db)
    profile_api.setup(Handler.store)
    server = ThreadingHTTPServer((opts.host, opts.port), Handler)
    print('listening on http://%s:%d/' % (opts.host, server.server_address[1]), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
