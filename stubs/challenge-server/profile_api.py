"""Stand-in for the app's own profile API (not the real one), served by challenge_server.py beside the
friend-challenge API, on the same port: what ProfileFetcher and ProfileUpdater (app/profile2) send.

    GET  /profile/get.php?user_id=U     the stored profile of U (404 while U has none)
    POST /profile/update.php            JSON: user_id and the editable fields (avatar_sticker,
                                        display_nickname, ..., interests, fun_facts, show_age...);
                                        stores them and answers the stored profile

A profile is answered as UserProfile reads it: the stored fields, privacy_settings (the show_* flags,
null when none were sent), member_since (the day of the first update) and profile_completed (every
field the app's completion counts is filled).
"""
import json

FIELDS = ('avatar_sticker', 'display_nickname', 'age_range', 'country_flag', 'gender', 'fitness_level', 'primary_goal',
          'workout_style', 'workout_timing', 'motivation_style', 'interests', 'fun_facts')
PRIVACY = ('show_age', 'show_country', 'show_gender', 'show_interests', 'show_fun_facts')
COUNTED = ('display_nickname', 'fitness_level', 'primary_goal', 'workout_style', 'interests', 'fun_facts')
DEFAULT_STICKER = '\U0001f3cb\ufe0f'


def setup(store):
    store.db.execute('CREATE TABLE IF NOT EXISTS profiles (user_id TEXT PRIMARY KEY, member_since TEXT NOT NULL, profile TEXT NOT NULL)')


def answer(row):
    p = json.loads(row['profile'])
    p.update(user_id=row['user_id'], member_since=row['member_since'])
    p['profile_completed'] = p.get('avatar_sticker') != DEFAULT_STICKER and all(p.get(k) for k in COUNTED)
    return p


def get(store, a, need, fail, stamp, now):
    user = need(a, 'user_id')[0]
    row = store.one('SELECT * FROM profiles WHERE user_id = ?', user)
    if not row:
        raise fail(404, 'Profile not found')
    return answer(row)


def update(store, a, need, fail, stamp, now):
    user = need(a, 'user_id')[0]
    profile = {k: a.get(k) for k in FIELDS}
    profile['avatar_sticker'] = profile['avatar_sticker'] or DEFAULT_STICKER
    for k in ('interests', 'fun_facts'):
        if not isinstance(profile[k] or [], list):
            raise fail(400, k + ' must be a list')
        profile[k] = profile[k] or []
    flags = {k: a.get(k) for k in PRIVACY}
    profile['privacy_settings'] = None if all(v is None for v in flags.values()) else {k: bool(v) for k, v in flags.items()}
    store.q('INSERT INTO profiles (user_id, member_since, profile) VALUES (?, ?, ?) ON CONFLICT (user_id) '
            'DO UPDATE SET profile = excluded.profile', user, stamp(now())[:10], json.dumps(profile, ensure_ascii=False))
    return answer(store.one('SELECT * FROM profiles WHERE user_id = ?', user))


OPERATIONS = {'get': get, 'update': update}
