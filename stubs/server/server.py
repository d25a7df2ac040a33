#!/usr/bin/env python3
"""Replacement server (stand-in) for every https host that the app calls: its own backend
(api.*.example, the image host images.poster-app.example), remove.bg, Pexels and the Unsplash-style
api.elnofen.com with their image hosts. One process, standard library only, HTTPS on 127.0.0.1:443
with the self-signed certificate beside it. Every reply is computed from the request and the state
held in memory, seeded from data.json at start. Images are solid-colour placeholder PNGs drawn here.
An OTP that the backend "sends" is readable at GET https://<any api host>/_stub/otp?phone=<phone>.
"""
import json, os, re, secrets, ssl, struct, sys, threading, time, zlib
from datetime import date, datetime
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit, unquote

HERE = os.path.dirname(os.path.abspath(__file__))
IMG_HOST = "images.poster-app.example"
IMG_BASE = "https://%s/" % IMG_HOST
LOCK = threading.Lock()


# ---------- PNG ----------
def rgba(color, alpha=255):
    c = color.lstrip("#")
    return bytes([int(c[0:2], 16), int(c[2:4], 16), int(c[4:6], 16), alpha])


def png_encode(w, h, rows):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\0" + r for r in rows)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def solid_png(color, w, h):
    return png_encode(w, h, [rgba(color) * w] * h)


def png_decode(data):
    """8-bit, non-interlaced grey, RGB, grey+alpha or RGBA PNG -> (w, h, list of RGBA rows)."""
    if data[:8] != b"\x89PNG\r\n\x1a\n":
        raise ValueError("not a PNG")
    pos, idat, w = 8, b"", None
    while pos + 8 <= len(data):
        n, kind = struct.unpack(">I4s", data[pos:pos + 8])
        body = data[pos + 8:pos + 8 + n]
        if kind == b"IHDR":
            w, h, depth, ctype, _, _, interlace = struct.unpack(">IIBBBBB", body)
        elif kind == b"IDAT":
            idat += body
        pos += 12 + n
    channels = w and {0: 1, 2: 3, 4: 2, 6: 4}.get(ctype)
    if not channels or depth != 8 or interlace:
        raise ValueError("unsupported PNG layout")
    raw, stride, rows, prev = zlib.decompress(idat), w * channels, [], bytearray(w * channels)
    for y in range(h):
        f, line = raw[y * (stride + 1)], bytearray(raw[y * (stride + 1) + 1:(y + 1) * (stride + 1)])
        for i in range(stride if f else 0):
            a = line[i - channels] if i >= channels else 0
            b, c = prev[i], prev[i - channels] if i >= channels else 0
            if f == 1: line[i] = (line[i] + a) & 255
            elif f == 2: line[i] = (line[i] + b) & 255
            elif f == 3: line[i] = (line[i] + (a + b) // 2) & 255
            elif f == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                line[i] = (line[i] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 255
        prev, out = line, bytearray(w * 4)
        grey = channels < 3
        for i in range(4):
            src = 0 if grey and i < 3 else (channels - 1 if i == 3 else i)
            out[i::4] = line[src::channels] if i < 3 or channels in (2, 4) else b"\xff" * w
        rows.append(out)
    return w, h, rows


def remove_background(data, tolerance=16):
    """Pixels of the top-left corner's colour become transparent."""
    w, h, rows = png_decode(data)
    key = rows[0][0:3]
    for row in rows:
        for x in range(w):
            if all(abs(row[4 * x + i] - key[i]) <= tolerance for i in range(3)):
                row[4 * x + 3] = 0
    return png_encode(w, h, [bytes(r) for r in rows])


# ---------- multipart ----------
def multipart(body, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype or "")
    parts = {}
    if not m:
        return parts
    for seg in body.split(b"--" + m.group(1).encode())[1:]:
        if seg.startswith(b"--"):
            break
        head, _, content = seg[2:].partition(b"\r\n\r\n")
        head = head.decode("utf-8", "replace")
        name = re.search(r'name="([^"]*)"', head)
        if name:
            fn = re.search(r'filename="([^"]*)"', head)
            parts[name.group(1)] = {"filename": fn.group(1) if fn else None,
                                    "data": content[:-2] if content.endswith(b"\r\n") else content}
    return parts


def image_ext(data):
    return "png" if data[:8] == b"\x89PNG\r\n\x1a\n" else "jpg" if data[:2] == b"\xff\xd8" else "bin"


# ---------- state ----------
class Store:
    def __init__(self, d):
        self.d = d
        self.users, self.tokens, self.otps, self.designs = {}, {}, {}, {}
        self.orders, self.forms, self.uploads, self.saves = {}, [], {}, []
        self.images = {}  # path -> (colour, w, h)
        self.cats = {c["_id"]: c for c in d["categories"]}
        for c in d["categories"]:
            self.images["categories/%s.png" % c["_id"]] = (c["color"], 128, 128)
        for t in d["templates"]:
            cw, ch = t["canvas"]
            self.images["templates/%s/bg.png" % t["_id"]] = (t["bg"], cw // 4, ch // 4)
            self.images["templates/%s/thumb.png" % t["_id"]] = (t["bg"], cw // 8, ch // 8)
            for i, comp in enumerate(t["components"]):
                self.images["templates/%s/stkr_%d.png" % (t["_id"], i)] = (
                    comp["color"], max(16, comp["width"] // 4), max(16, comp["height"] // 4))
        for s in d["stories"]:
            self.images["stories/%s.png" % s["categoryid"]] = (s["color"], 135, 240)
        for i, color in enumerate(d["advertise"]):
            self.images["banners/ad_%d.png" % i] = (color, 600, 240)
        self.images["banners/home.png"] = (d["home_banner"], 480, 640)
        for kind, cats in d["stickers"].items():
            for ci, cat in enumerate(cats):
                for ii, (color, _) in enumerate(cat["images"]):
                    self.images["stickers/%s/%d/%d.png" % (kind, ci, ii)] = (color, 128, 128)

    def plan_for(self, tier):
        if tier == "free":
            return self.d["free_plan"]
        return next(p for p in self.d["plans"] if tier in p["planname"].lower())

    def category(self, c, with_templates=False):
        out = {"_id": c["_id"], "parentid": c.get("parentid", ""), "displayorder": str(self.d["categories"].index(c)),
               "isdeleted": 0, "categoryname": c["categoryname"], "categoryimage": "categories/%s.png" % c["_id"],
               "cat_id": c["_id"]}
        if with_templates:
            out["Template"] = [self.template(t) for t in self.d["templates"] if t["categoryid"] == c["_id"]]
        return out

    def template(self, t):
        tid = t["_id"]
        comps = [{"_id": "%s_c%d" % (tid, i), "templateid": tid, "posx": c["posx"], "posy": c["posy"],
                  "width": c["width"], "height": c["height"], "rotation": 0, "yrotation": 0, "resid": "",
                  "type": "STICKER", "order": i, "stccolor": "", "stcopacity": 100, "xrotateprog": 0,
                  "yrotateprog": 0, "zrotateprog": 0, "stcscale": 0, "stkrpath": "templates/%s/stkr_%d.png" % (tid, i),
                  "colortype": "colored", "stchue": "0", "fieldone": "0", "fieldtwo": "", "fieldthree": "",
                  "fieldfour": ""} for i, c in enumerate(t["components"])]
        texts = [{"_id": "%s_t%d" % (tid, i), "templateid": tid, "text": x["text"], "fontname": "",
                  "textcolor": x["textcolor"], "textalpha": 100, "shadowcolor": x.get("shadowcolor", "#000000"),
                  "shadowprog": x.get("shadowprog", "0"), "bgdrawable": "0", "bgcolor": x.get("bgcolor", ""),
                  "bgalpha": x.get("bgalpha", 255), "posx": x["posx"], "posy": x["posy"], "width": x["width"],
                  "height": x["height"], "curveprog": 0, "rotation": 0, "yrotation": 0, "resid": "", "type": "TEXT",
                  "order": len(comps) + i, "xrotateprog": 0, "yrotateprog": 0, "zrotateprog": 0, "fieldone": "0",
                  "fieldtwo": "", "fieldthree": "", "fieldfour": ""} for i, x in enumerate(t["texts"])]
        return {"_id": tid, "categoryid": t["categoryid"], "profiletype": "Temp_Path", "seekvalue": 90,
                "isdeleted": 0, "type": "FREESTYLE", "templatename": t["templatename"],
                "thumburi": "templates/%s/thumb.png" % tid, "temppath": "templates/%s/bg.png" % tid,
                "ComponentInfo": comps, "TextInfo": texts,
                "CanvasDetails": {"_id": tid + "_canvas", "width": str(t["canvas"][0]), "height": str(t["canvas"][1])},
                "plan": self.plan_for(t["tier"])}

    def new_user(self, **fields):
        uid = secrets.token_hex(12)
        user = {"_id": uid, "firstname": "", "lastname": "", "email": "", "phone": "", "country": "", "city": "",
                "birthday": "", "loggedinwith": "", "profileid": "", "roleid": "user", "isdeleted": 0,
                "createddate": datetime.now().isoformat(timespec="seconds"), "plan": None, "expirydate": "",
                "removeBg": self.d["signup_removebg_credits"], "brandkit": {}, "deviceToken": ""}
        user.update(fields)
        self.users[uid] = user
        return user

    def login_reply(self, user, existed, message):
        token = secrets.token_hex(16)
        self.tokens[token] = user["_id"]
        return {"success": True, "message": message, "UserId": user["_id"], "token": token,
                "FirstName": user["firstname"], "LastName": user["lastname"], "Email": user["email"],
                "Phone": user["phone"], "city": user["city"], "UserRole": user["roleid"], "userexists": existed}

    @staticmethod
    def user_view(u):
        return {k: u[k] for k in ("_id", "firstname", "lastname", "email", "phone", "country", "city", "birthday",
                                  "loggedinwith", "roleid", "isdeleted", "createddate", "plan", "removeBg",
                                  "expirydate", "deviceToken")}


class Req:
    def __init__(self, handler, body):
        self.h, self.body = handler, body
        url = urlsplit(handler.path)
        self.path, self.query = unquote(url.path), {k: v[0] for k, v in parse_qs(url.query).items()}
        self.ctype = handler.headers.get("Content-Type", "")

    def json(self):
        try:
            value = json.loads(self.body or b"{}")
        except ValueError:
            return {}
        return value if isinstance(value, dict) else {}

    def header(self, name):
        return self.h.headers.get(name, "")


def fail(message, status=200):
    return status, {"success": False, "message": message}


# ---------- backend routes ----------
def auth(store, req):
    uid = store.tokens.get(req.header("authorization"))
    return store.users.get(uid)


def needs_user(fn):
    def wrapped(store, req, *args):
        user = auth(store, req)
        if not user:
            return fail("Unauthorized", 401)
        return fn(store, req, user, *args)
    return wrapped


def send_otp(store, req):
    phone = str(req.json().get("phone", "")).strip()
    if not re.fullmatch(r"\+?\d{6,15}", phone):
        return fail("Enter a valid mobile number")
    store.otps[phone] = ("%06d" % secrets.randbelow(10 ** 6), time.time() + 600)
    return 200, {"success": True, "message": "OTP sent to %s" % phone}


def check_otp(store, req):
    body = req.json()
    phone, code = str(body.get("phone", "")).strip(), str(body.get("OTP", "")).strip()
    sent = store.otps.get(phone)
    if not sent or sent[1] < time.time():
        return fail("OTP expired, please resend")
    if code != sent[0]:
        return fail("Invalid OTP")
    del store.otps[phone]
    user = next((u for u in store.users.values() if u["phone"] == phone), None)
    existed = user is not None
    if not user:
        user = store.new_user(phone=phone, loggedinwith="phone")
    user["deviceToken"] = body.get("deviceToken", user["deviceToken"])
    return 200, store.login_reply(user, existed, "Login successful")


def social_login(store, req):
    body = req.json()
    kind, pid, email = body.get("loggedinwith", ""), body.get("profileid", ""), body.get("email", "")
    if not pid and not email:
        return fail("Sign-in account is missing")
    user = next((u for u in store.users.values()
                 if (pid and u["profileid"] == pid and u["loggedinwith"] == kind) or (email and u["email"] == email)), None)
    existed = user is not None
    if not user:
        user = store.new_user(firstname=body.get("firstname", ""), email=email, phone=body.get("phone", ""),
                              loggedinwith=kind, profileid=pid)
    user["deviceToken"] = body.get("deviceToken", user["deviceToken"])
    return 200, store.login_reply(user, existed, "Login successful")


@needs_user
def get_user(store, req, user):
    uid = req.json().get("_id", user["_id"])
    if uid != user["_id"]:
        return fail("User not found", 403)
    return 200, {"success": True, "message": "User found", "data": store.user_view(user)}


@needs_user
def update_profile(store, req, user):
    body = req.json()
    if body.get("email") and any(u is not user and u["email"] == body["email"] for u in store.users.values()):
        return fail("Email is already in use")
    for key in ("firstname", "birthday", "email", "country", "city", "phone"):
        if key in body:
            user[key] = None if body[key] is None else str(body[key])
    return 200, {"success": True, "message": "Profile updated", "data": store.user_view(user)}


@needs_user
def update_device_token(store, req, user):
    user["deviceToken"] = req.json().get("deviceToken", "")
    return 200, {"success": True, "message": "Device token updated"}


@needs_user
def delete_user(store, req, user):
    del store.users[user["_id"]]
    for token in [t for t, uid in store.tokens.items() if uid == user["_id"]]:
        del store.tokens[token]
    for did in [d for d, v in store.designs.items() if v["userid"] == user["_id"]]:
        del store.designs[did]
    return 200, {"success": True, "message": "Account deleted"}


def brandkit_view(user):
    kit = user["brandkit"]
    return {"email": kit.get("email", ""), "website": kit.get("website", ""), "phone": kit.get("phone", ""),
            "brandLogo": IMG_BASE + kit["logo"] if kit.get("logo") else ""}


@needs_user
def get_brandkit(store, req, user):
    return 200, {"success": True, "message": "Brand kit", "data": brandkit_view(user)}


@needs_user
def update_brandkit(store, req, user):
    parts = multipart(req.body, req.ctype)
    kit = user["brandkit"]
    for key in ("website", "phone", "email"):
        if key in parts:
            kit[key] = parts[key]["data"].decode("utf-8", "replace")
    if "BrandLogo" in parts:
        data = parts["BrandLogo"]["data"]
        kit["logo"] = "uploads/brandkit/%s_%d.%s" % (user["_id"], len(store.uploads), image_ext(data))
        store.uploads[kit["logo"]] = data
    return 200, {"success": True, "message": "Brand kit updated", "data": brandkit_view(user)}


def page(items, body):
    limit, offset = int(body.get("limit", 10) or 10), int(body.get("offset", 0) or 0)
    return items[offset * limit:(offset + 1) * limit]


def trending(store, req):
    return 200, {"success": True, "data": [store.category(c) for c in store.d["categories"] if c.get("trending")]}


def subcategories(store, req):
    parents = [c for c in store.d["categories"] if not c.get("parentid")]
    data = []
    for p in parents:
        entry = store.category(p)
        entry["subcategories"] = [store.category(c) for c in store.d["categories"] if c.get("parentid") == p["_id"]]
        data.append(entry)
    return 200, {"success": True, "data": data}


def dashboard(store, req):
    body = req.json()
    keyword = str(body.get("keyword", "") or "").strip().lower()
    found = []
    for c in store.d["categories"]:
        if not c.get("parentid") or c.get("story"):
            continue
        entry = store.category(c, with_templates=True)
        if keyword and keyword not in c["categoryname"].lower():
            entry["Template"] = [t for t in entry["Template"] if keyword in t["templatename"].lower()]
        if entry["Template"]:
            found.append(entry)
    return 200, {"success": True, "message": "Categories", "data": {"categories": page(found, body)}}


def calendar(store, req):
    today, days = date.today(), []
    for day in store.d["calendar"]:
        month, dom = map(int, day["date"].split("-"))
        when = date(today.year, month, dom)
        if when < today:
            when = date(today.year + 1, month, dom)
        days.append({"festivalDate": when.isoformat(),
                     "category": [store.category(store.cats[c]) for c in day["categories"]]})
    return 200, {"success": True, "data": sorted(days, key=lambda d: d["festivalDate"])}


def advertise(store, req):
    return 200, {"success": True, "data": [{"image": "banners/ad_%d.png" % i} for i in range(len(store.d["advertise"]))]}


def home_banner(store, req):
    return 200, {"success": True, "image": IMG_BASE + "banners/home.png"}


def stories(store, req):
    return 200, {"success": True, "message": "Stories",
                 "data": [{"categoryid": s["categoryid"], "name": s["name"], "media": "stories/%s.png" % s["categoryid"]}
                          for s in store.d["stories"]]}


def templates_by_category(store, req):
    body = req.json()
    cid = body.get("categoryid", "")
    if cid not in store.cats:
        return fail("Category not found")
    items = [store.template(t) for t in store.d["templates"] if t["categoryid"] == cid]
    return 200, {"success": True, "message": "Templates", "data": page(items, body)}


def get_template(store, req, tid):
    t = next((t for t in store.d["templates"] if t["_id"] == tid), None)
    if not t:
        return fail("Template not found")
    return 200, {"success": True, "message": "Template", "data": store.template(t)}


def tutorials(store, req):
    return 200, {"success": True, "message": "Tutorials",
                 "data": [{"_id": "tut%d" % i, "createddate": "2024-01-0%d" % (i + 1), "name": t["name"], "url": t["url"]}
                          for i, t in enumerate(store.d["tutorials"])]}


def plans(store, req):
    return 200, {"success": True, "message": "Plans", "data": store.d["plans"]}


def removebg_packs(store, req):
    return 200, {"success": True, "data": store.d["removebg_packs"]}


def new_order(store, user, kind, item, amount):
    oid = "order_" + secrets.token_hex(7)
    store.orders[oid] = {"id": oid, "userid": user["_id"], "kind": kind, "item": item, "status": "created"}
    return 200, {"success": True, "message": "Order created",
                 "data": {"id": oid, "entity": "order", "amount": amount * 100, "currency": "INR"}}


@needs_user
def buy_plan(store, req, user):
    plan = next((p for p in store.d["plans"] if p["_id"] == req.json().get("planId")), None)
    if not plan:
        return fail("Plan not found")
    return new_order(store, user, "plan", plan, plan["price"])


@needs_user
def buy_removebg(store, req, user):
    pack = next((p for p in store.d["removebg_packs"] if p["_id"] == req.json().get("planId")), None)
    if not pack:
        return fail("Plan not found")
    return new_order(store, user, "removebg", pack, pack["amount"])


@needs_user
def store_payment(store, req, user):
    body = req.json()
    order = store.orders.get(body.get("razorpay_order_id"))
    if not order or order["userid"] != user["_id"] or not body.get("razorpay_payment_id"):
        return fail("Order not found")
    if order["status"] == "paid":
        return fail("Order already paid")
    order.update(status="paid", payment=body.get("razorpay_payment_id"))
    if order["kind"] == "plan":
        user["plan"] = {k: order["item"][k] for k in ("_id", "planname", "plantype", "days", "exportLimit")}
        user["expirydate"] = str(int((time.time() + order["item"]["days"] * 86400) * 1000))
    else:
        user["removeBg"] += order["item"]["limit"]
    return 200, {"success": True, "message": "Payment stored"}


def join_us(kind):
    def handler(store, req):
        body = req.json()
        missing = [k for k in ("name", "mobileNo", "email", "subject", "description") if not str(body.get(k, "")).strip()]
        if missing:
            return fail("Please fill " + ", ".join(missing))
        store.forms.append(dict(body, kind=kind, userid=store.tokens.get(req.header("authorization"), "")))
        return 200, {"success": True, "message": "Thank you for joining as a %s! Our team will contact you soon." % kind}
    return handler


def to_api(item, design_id, n):
    """One layer as sent in lstRequest, already in GetUserTemplate's shape, with the ids that the
    saved design gives it."""
    out = dict(item)
    out.setdefault("_id", "%s_%d" % (design_id, n))
    out["templateid"] = design_id
    return out


@needs_user
def save_design(store, req, user):
    parts = multipart(req.body, req.ctype)
    try:
        lst = json.loads(parts["lstRequest"]["data"])
    except (KeyError, ValueError):
        return fail("lstRequest is missing")
    did = secrets.token_hex(12)

    def keep(part, name):
        if part not in parts:
            return None
        data = parts[part]["data"]
        path = "uploads/%s/%s.%s" % (did, name, image_ext(data))
        store.uploads[path] = data
        return path
    comps = [to_api(c, did, i) for i, c in enumerate(lst.get("UserComponents", []))]
    for i, comp in enumerate(comps):
        comp["stkrpath"] = keep("StkrPath,%d" % i, "stkr_%d" % i) or comp.get("stkrpath", "")
    source = lst.get("templateid", "")
    canvas = lst.get("CanvasDetails") or {}
    store.designs[did] = {
        "_id": did, "templateid": source, "userid": user["_id"], "usertemp_id": did,
        "thumburi": keep("ThumbURI", "thumb") or ("templates/%s/thumb.png" % source if source else ""),
        "temppath": keep("TempPath", "bg") or str(lst.get("temppath", "")).replace(IMG_BASE, ""),
        "UserComponents": comps, "UserTexts": [to_api(t, did, len(comps) + i) for i, t in enumerate(lst.get("UserTexts", []))],
        "CanvasDetails": {"_id": did + "_canvas", "width": str(canvas.get("width", "")), "height": str(canvas.get("height", ""))},
        "seq": len(store.saves)}
    store.saves.append((user["_id"], date.today().isoformat()))
    return 200, {"success": True, "message": "Design saved", "data": design_view(store.designs[did])}


def design_view(d):
    return {k: v for k, v in d.items() if k != "seq"}


@needs_user
def user_designs(store, req, user):
    mine = sorted((d for d in store.designs.values() if d["userid"] == user["_id"]), key=lambda d: d["seq"])
    return 200, {"success": True, "message": True, "data": [design_view(d) for d in page(mine, req.json())]}


@needs_user
def user_design(store, req, user, did):
    d = store.designs.get(did)
    if not d or d["userid"] != user["_id"]:
        return fail("Design not found")
    return 200, {"success": True, "message": "Design", "data": design_view(d)}


@needs_user
def delete_design(store, req, user, did):
    d = store.designs.get(did)
    if not d or d["userid"] != user["_id"]:
        return fail("Design not found")
    del store.designs[did]
    return 200, {"success": True, "message": "Design deleted"}


@needs_user
def get_count(store, req, user):
    kind, today = req.query.get("type", ""), date.today().isoformat()
    count = store.saves.count((user["_id"], today)) if kind == "saveTemplate" else 0
    return 200, {"_id": "%s_%s_%s" % (user["_id"], kind, today), "userid": user["_id"], "type": kind, "todayCount": count}


def stickers(store, req, kind):
    kind = kind.replace(" ", "").lower()
    cats = store.d["stickers"].get(kind)
    if cats is None:
        return fail("Unknown sticker type")
    return 200, {"success": True, "data": [
        {"categoryname": c["categoryname"],
         "images": [{"image": "stickers/%s/%d/%d.png" % (kind, ci, ii), "type": tier}
                    for ii, (_, tier) in enumerate(c["images"])]} for ci, c in enumerate(cats)]}


def read_otp(store, req):
    sent = store.otps.get(req.query.get("phone", ""))
    return (200, {"phone": req.query["phone"], "otp": sent[0]}) if sent else (404, {"message": "No OTP sent"})


ROUTES = [
    ("POST", r"/v1/account/SendLoginOTP", send_otp),
    ("POST", r"/v1/account/CheckLoginOTP", check_otp),
    ("POST", r"/v1/account/LoginWithGmailorFB", social_login),
    ("POST", r"/v1/account/updateDeviceToken", update_device_token),
    ("GET", r"/v1/account/home-page-banner", home_banner),
    ("POST", r"/v1/user/GetUserById", get_user),
    ("POST", r"/v1/user/UpdateProfile", update_profile),
    ("POST", r"/v1/user/deleteUser", delete_user),
    ("GET", r"/v1/user/brandKit", get_brandkit),
    ("POST", r"/v1/user/updateBrandKit", update_brandkit),
    ("GET", r"/v1/user/GetCount", get_count),
    ("GET", r"/v1/category/GetAllTranding", trending),
    ("POST", r"/v1/category/getsubcategories", subcategories),
    ("POST", r"/v1/category/GetParentCategoriesForDashboardPagination", dashboard),
    ("GET", r"/v1/story/calander", calendar),
    ("GET", r"/v1/story/GetAllStory", stories),
    ("POST", r"/v1/subscribe/GetAllAdvertise", advertise),
    ("GET", r"/v1/subscribe/GetAllSubscriptionPlans", plans),
    ("GET", r"/v1/subscribe/removeBGLimit", removebg_packs),
    ("POST", r"/v1/subscribe/BuyPlan", buy_plan),
    ("POST", r"/v1/subscribe/BuyRemoveBgPlan", buy_removebg),
    ("POST", r"/v1/subscribe/storePayment", store_payment),
    ("POST", r"/v1/template/GetAllTemplatesByCategoryId", templates_by_category),
    ("GET", r"/v1/template/GetTemplate/([^/]+)", get_template),
    ("POST", r"/v1/template/GetUserTemplates", user_designs),
    ("POST", r"/v1/template/SaveUserTemplate", save_design),
    ("GET", r"/v1/template/GetUserTemplate/([^/]+)", user_design),
    ("DELETE", r"/v1/template/DeleteTemplate/([^/]+)", delete_design),
    ("GET", r"/v1/tutorial/GetAllTutorial", tutorials),
    ("POST", r"/v1/advertise/joinAsContentCreator", join_us("content creator")),
    ("POST", r"/v1/advertise/joinAsSalesPartner", join_us("sales partner")),
    ("GET", r"/v1/sticker/GetStiker/([^/]+)", stickers),
    ("GET", r"/_stub/otp", read_otp),
]


# ---------- outside services ----------
def photo_search(store, req, per_page_default=15):
    query = req.query.get("query", "").lower().split()
    found = [p for p in store.d["photos"] if all(w in p["tags"].split() for w in query)]
    per_page, number = int(req.query.get("per_page", per_page_default)), max(1, int(req.query.get("page", 1)))
    return found, found[(number - 1) * per_page:number * per_page], per_page, number


def pexels(store, req):
    if not req.header("authorization"):
        return 401, {"error": "Unauthorized"}
    if req.path != "/v1/search":
        return 404, {"error": "Not found"}
    found, items, per_page, number = photo_search(store, req)
    url = "https://images.pexels.com/photos/%d/pexels-photo-%d.png?size=%s"
    return 200, {"page": number, "per_page": per_page, "total_results": len(found),
                 "photos": [{"id": p["id"], "src": {s: url % (p["id"], p["id"], s) for s in ("original", "medium", "small")}}
                            for p in items]}


def unsplash(store, req):
    if not req.header("authorization"):
        return 401, {"errors": ["OAuth error: The access token is invalid"]}
    if req.path not in ("/photos", "/search/photos"):
        return 404, {"errors": ["Not found"]}
    found, items, per_page, number = photo_search(store, req, 10)
    photos = [{"id": str(p["id"]), "urls": {s: "https://images.elnofen.com/photo-%d?size=%s" % (p["id"], s)
                                            for s in ("raw", "regular", "small")}} for p in items]
    if req.path == "/photos":
        return 200, photos
    return 200, {"total": len(found), "total_pages": -(-len(found) // per_page), "results": photos}


SIZES = {"original": 640, "raw": 640, "medium": 320, "regular": 320, "small": 160}


def photo_png(store, req, match):
    m = re.search(match, req.path)
    p = m and next((p for p in store.d["photos"] if p["id"] == int(m.group(1))), None)
    if not p:
        return None
    side = SIZES.get(req.query.get("size", "medium"), 320)
    return solid_png(p["color"], side, side * 2 // 3)


def removebg(store, req):
    if req.path != "/v1.0/removebg":
        return 404, {"errors": [{"title": "Not found"}]}
    if not req.header("X-Api-Key"):
        return 403, {"errors": [{"title": "Missing API Key", "code": "auth_failed"}]}
    part = multipart(req.body, req.ctype).get("image_file")
    if not part:
        return 400, {"errors": [{"title": "No image given", "code": "missing_source"}]}
    try:
        return remove_background(part["data"])
    except (ValueError, zlib.error, struct.error):
        return 400, {"errors": [{"title": "Failed to read the image: only PNG is decoded here", "code": "invalid_file"}]}


# ---------- HTTP ----------
class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.headers.get("Host", "-") if hasattr(self, "headers") else "-", fmt % args))

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            body = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                body += self.rfile.read(size)
                self.rfile.readline()
                if size == 0:
                    return body
        return self.rfile.read(int(self.headers.get("Content-Length", 0) or 0))

    def handle_any(self):
        req = Req(self, self.read_body())
        host = self.headers.get("Host", "").split(":")[0].lower()
        with LOCK:
            try:
                result = self.dispatch(host, req)
            except (ValueError, TypeError, KeyError, AttributeError) as e:
                result = fail("Bad request: %s" % e, 400)
        if result is None:
            result = (404, {"success": False, "message": "Not found"})
        if isinstance(result, bytes):
            self.reply(200, result, "image/png" if image_ext(result) == "png" else "image/jpeg")
        else:
            self.reply(result[0], json.dumps(result[1]).encode(), "application/json; charset=utf-8")

    def dispatch(self, host, req):
        store, method = self.store, self.command
        if host == IMG_HOST:
            if req.path[1:] in store.uploads:
                return store.uploads[req.path[1:]]
            spec = store.images.get(req.path[1:])
            return solid_png(*spec) if spec else None
        if host == "api.remove.bg":
            return removebg(store, req) if method == "POST" else None
        if host == "api.pexels.com":
            return pexels(store, req)
        if host == "api.elnofen.com":
            return unsplash(store, req)
        if host == "images.pexels.com":
            return photo_png(store, req, r"^/photos/(\d+)/")
        if host == "images.elnofen.com":
            return photo_png(store, req, r"^/photo-(\d+)$")
        if host.startswith("api.") and host.endswith(".example"):
            for verb, pattern, fn in ROUTES:
                m = re.fullmatch(pattern, req.path)
                if m and verb == method:
                    return fn(store, req, *m.groups())
        return None

    def reply(self, status, body, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    do_GET = do_POST = do_DELETE = do_PUT = handle_any


def main():
    with open(os.path.join(HERE, "data.json")) as f:
        Handler.store = Store(json.load(f))
    port = int(os.environ.get("STUB_PORT", "443"))
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(HERE, "server.crt"), os.path.join(HERE, "server.key"))
    server.socket = context.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    print("stub server on https://127.0.0.1:%d" % port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
