/*
 * Holds two fixed tables that map a MyCountry integer code to a string resource id for the flag's
 * name and a drawable resource id for its image: one table for ISO countries and one for the other
 * flags. getCountryCode turns a stored flag name into such a code by looking up a MyCountry
 * constant of that name through reflection. get then finds the code in the tables and renders its
 * drawable into a new bitmap of the requested width with the requested opacity. Nothing here
 * changes after class initialisation, and lookups scan the tables in order, so no sorting or
 * indexing is relied on.
 */
package com.altetro.flags;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Locale;

/**
 * Every flag a widget can show: its MyCountry code, the string id of its name and its image.
 */
public final class Flags {

	/**
	 * An immutable triple of ids. It has no equals or hashCode, so entries are found by comparing
	 * country_code, never by object identity.
	 */
	static final class Flag {
		/**
		 * This is the value get compares with ==. If two entries ever shared a code, the first one
		 * in countries-then-notcountries order would win.
		 */
		final int country_code;
		/**
		 * A resource id from R.string, not text: turning it into a name needs a Context.
		 */
		final int str;
		/**
		 * A resource id from R.drawable that get decodes each time it is asked for this flag.
		 */
		final int drawable;

		/**
		 * Stores the three ids as given, with no checks; a wrong pairing in a table row shows up
		 * only at runtime.
		 */
		Flag(int country_code, int str, int drawable) {
			this.country_code = country_code;
			this.str = str;
			this.drawable = drawable;
		}
	}

	// The ISO 3166-1 countries.
	static final Flag[] countries = {
		new Flag(MyCountry.AD, R.string.flag_ad, R.drawable.flag_ad),
		new Flag(MyCountry.AE, R.string.flag_ae, R.drawable.flag_ae),
		new Flag(MyCountry.AF, R.string.flag_af, R.drawable.flag_af),
		new Flag(MyCountry.AG, R.string.flag_ag, R.drawable.flag_ag),
		new Flag(MyCountry.AI, R.string.flag_ai, R.drawable.flag_ai),
		new Flag(MyCountry.AL, R.string.flag_al, R.drawable.flag_al),
		new Flag(MyCountry.AM, R.string.flag_am, R.drawable.flag_am),
		new Flag(MyCountry.AO, R.string.flag_ao, R.drawable.flag_ao),
		new Flag(MyCountry.AQ, R.string.flag_aq, R.drawable.flag_aq),
		new Flag(MyCountry.AR, R.string.flag_ar, R.drawable.flag_ar),
		new Flag(MyCountry.AS, R.string.flag_as, R.drawable.flag_as),
		new Flag(MyCountry.AT, R.string.flag_at, R.drawable.flag_at),
		new Flag(MyCountry.AU, R.string.flag_au, R.drawable.flag_au),
		new Flag(MyCountry.AW, R.string.flag_aw, R.drawable.flag_aw),
		new Flag(MyCountry.AX, R.string.flag_ax, R.drawable.flag_ax),
		new Flag(MyCountry.AZ, R.string.flag_az, R.drawable.flag_az),
		new Flag(MyCountry.BA, R.string.flag_ba, R.drawable.flag_ba),
		new Flag(MyCountry.BB, R.string.flag_bb, R.drawable.flag_bb),
		new Flag(MyCountry.BD, R.string.flag_bd, R.drawable.flag_bd),
		new Flag(MyCountry.BE, R.string.flag_be, R.drawable.flag_be),
		new Flag(MyCountry.BF, R.string.flag_bf, R.drawable.flag_bf),
		new Flag(MyCountry.BG, R.string.flag_bg, R.drawable.flag_bg),
		new Flag(MyCountry.BH, R.string.flag_bh, R.drawable.flag_bh),
		new Flag(MyCountry.BI, R.string.flag_bi, R.drawable.flag_bi),
		new Flag(MyCountry.BJ, R.string.flag_bj, R.drawable.flag_bj),
		new Flag(MyCountry.BL, R.string.flag_bl, R.drawable.flag_bl),
		new Flag(MyCountry.BM, R.string.flag_bm, R.drawable.flag_bm),
		new Flag(MyCountry.BN, R.string.flag_bn, R.drawable.flag_bn),
		new Flag(MyCountry.BO, R.string.flag_bo, R.drawable.flag_bo),
		new Flag(MyCountry.BQ, R.string.flag_bq, R.drawable.flag_bq),
		new Flag(MyCountry.BR, R.string.flag_br, R.drawable.flag_br),
		new Flag(MyCountry.BS, R.string.flag_bs, R.drawable.flag_bs),
		new Flag(MyCountry.BT, R.string.flag_bt, R.drawable.flag_bt),
		new Flag(MyCountry.BV, R.string.flag_bv, R.drawable.flag_bv),
		new Flag(MyCountry.BW, R.string.flag_bw, R.drawable.flag_bw),
		new Flag(MyCountry.BY, R.string.flag_by, R.drawable.flag_by),
		new Flag(MyCountry.BZ, R.string.flag_bz, R.drawable.flag_bz),
		new Flag(MyCountry.CA, R.string.flag_ca, R.drawable.flag_ca),
		new Flag(MyCountry.CC, R.string.flag_cc, R.drawable.flag_cc),
		new Flag(MyCountry.CD, R.string.flag_cd, R.drawable.flag_cd),
		new Flag(MyCountry.CF, R.string.flag_cf, R.drawable.flag_cf),
		new Flag(MyCountry.CG, R.string.flag_cg, R.drawable.flag_cg),
		new Flag(MyCountry.CH, R.string.flag_ch, R.drawable.flag_ch),
		new Flag(MyCountry.CI, R.string.flag_ci, R.drawable.flag_ci),
		new Flag(MyCountry.CK, R.string.flag_ck, R.drawable.flag_ck),
		new Flag(MyCountry.CL, R.string.flag_cl, R.drawable.flag_cl),
		new Flag(MyCountry.CM, R.string.flag_cm, R.drawable.flag_cm),
		new Flag(MyCountry.CN, R.string.flag_cn, R.drawable.flag_cn),
		new Flag(MyCountry.CO, R.string.flag_co, R.drawable.flag_co),
		new Flag(MyCountry.CR, R.string.flag_cr, R.drawable.flag_cr),
		new Flag(MyCountry.CU, R.string.flag_cu, R.drawable.flag_cu),
		new Flag(MyCountry.CV, R.string.flag_cv, R.drawable.flag_cv),
		new Flag(MyCountry.CW, R.string.flag_cw, R.drawable.flag_cw),
		new Flag(MyCountry.CX, R.string.flag_cx, R.drawable.flag_cx),
		new Flag(MyCountry.CY, R.string.flag_cy, R.drawable.flag_cy),
		new Flag(MyCountry.CZ, R.string.flag_cz, R.drawable.flag_cz),
		new Flag(MyCountry.DE, R.string.flag_de, R.drawable.flag_de),
		new Flag(MyCountry.DJ, R.string.flag_dj, R.drawable.flag_dj),
		new Flag(MyCountry.DK, R.string.flag_dk, R.drawable.flag_dk),
		new Flag(MyCountry.DM, R.string.flag_dm, R.drawable.flag_dm),
		new Flag(MyCountry.DO, R.string.flag_do, R.drawable.flag_do),
		new Flag(MyCountry.DZ, R.string.flag_dz, R.drawable.flag_dz),
		new Flag(MyCountry.EC, R.string.flag_ec, R.drawable.flag_ec),
		new Flag(MyCountry.EE, R.string.flag_ee, R.drawable.flag_ee),
		new Flag(MyCountry.EG, R.string.flag_eg, R.drawable.flag_eg),
		new Flag(MyCountry.EH, R.string.flag_eh, R.drawable.flag_eh),
		new Flag(MyCountry.ER, R.string.flag_er, R.drawable.flag_er),
		new Flag(MyCountry.ES, R.string.flag_es, R.drawable.flag_es),
		new Flag(MyCountry.ET, R.string.flag_et, R.drawable.flag_et),
		new Flag(MyCountry.FI, R.string.flag_fi, R.drawable.flag_fi),
		new Flag(MyCountry.FJ, R.string.flag_fj, R.drawable.flag_fj),
		new Flag(MyCountry.FK, R.string.flag_fk, R.drawable.flag_fk),
		new Flag(MyCountry.FM, R.string.flag_fm, R.drawable.flag_fm),
		new Flag(MyCountry.FO, R.string.flag_fo, R.drawable.flag_fo),
		new Flag(MyCountry.FR, R.string.flag_fr, R.drawable.flag_fr),
		new Flag(MyCountry.GA, R.string.flag_ga, R.drawable.flag_ga),
		new Flag(MyCountry.GB, R.string.flag_gb, R.drawable.flag_gb),
		new Flag(MyCountry.GD, R.string.flag_gd, R.drawable.flag_gd),
		new Flag(MyCountry.GE, R.string.flag_ge, R.drawable.flag_ge),
		new Flag(MyCountry.GF, R.string.flag_gf, R.drawable.flag_gf),
		new Flag(MyCountry.GG, R.string.flag_gg, R.drawable.flag_gg),
		new Flag(MyCountry.GH, R.string.flag_gh, R.drawable.flag_gh),
		new Flag(MyCountry.GI, R.string.flag_gi, R.drawable.flag_gi),
		new Flag(MyCountry.GL, R.string.flag_gl, R.drawable.flag_gl),
		new Flag(MyCountry.GM, R.string.flag_gm, R.drawable.flag_gm),
		new Flag(MyCountry.GN, R.string.flag_gn, R.drawable.flag_gn),
		new Flag(MyCountry.GP, R.string.flag_gp, R.drawable.flag_gp),
		new Flag(MyCountry.GQ, R.string.flag_gq, R.drawable.flag_gq),
		new Flag(MyCountry.GR, R.string.flag_gr, R.drawable.flag_gr),
		new Flag(MyCountry.GS, R.string.flag_gs, R.drawable.flag_gs),
		new Flag(MyCountry.GT, R.string.flag_gt, R.drawable.flag_gt),
		new Flag(MyCountry.GU, R.string.flag_gu, R.drawable.flag_gu),
		new Flag(MyCountry.GW, R.string.flag_gw, R.drawable.flag_gw),
		new Flag(MyCountry.GY, R.string.flag_gy, R.drawable.flag_gy),
		new Flag(MyCountry.HK, R.string.flag_hk, R.drawable.flag_hk),
		new Flag(MyCountry.HM, R.string.flag_hm, R.drawable.flag_hm),
		new Flag(MyCountry.HN, R.string.flag_hn, R.drawable.flag_hn),
		new Flag(MyCountry.HR, R.string.flag_hr, R.drawable.flag_hr),
		new Flag(MyCountry.HT, R.string.flag_ht, R.drawable.flag_ht),
		new Flag(MyCountry.HU, R.string.flag_hu, R.drawable.flag_hu),
		new Flag(MyCountry.ID, R.string.flag_id, R.drawable.flag_id),
		new Flag(MyCountry.IE, R.string.flag_ie, R.drawable.flag_ie),
		new Flag(MyCountry.IL, R.string.flag_il, R.drawable.flag_il),
		new Flag(MyCountry.IM, R.string.flag_im, R.drawable.flag_im),
		new Flag(MyCountry.IN, R.string.flag_in, R.drawable.flag_in),
		new Flag(MyCountry.IO, R.string.flag_io, R.drawable.flag_io),
		new Flag(MyCountry.IQ, R.string.flag_iq, R.drawable.flag_iq),
		new Flag(MyCountry.IR, R.string.flag_ir, R.drawable.flag_ir),
		new Flag(MyCountry.IS, R.string.flag_is, R.drawable.flag_is),
		new Flag(MyCountry.IT, R.string.flag_it, R.drawable.flag_it),
		new Flag(MyCountry.JE, R.string.flag_je, R.drawable.flag_je),
		new Flag(MyCountry.JM, R.string.flag_jm, R.drawable.flag_jm),
		new Flag(MyCountry.JO, R.string.flag_jo, R.drawable.flag_jo),
		new Flag(MyCountry.JP, R.string.flag_jp, R.drawable.flag_jp),
		new Flag(MyCountry.KE, R.string.flag_ke, R.drawable.flag_ke),
		new Flag(MyCountry.KG, R.string.flag_kg, R.drawable.flag_kg),
		new Flag(MyCountry.KH, R.string.flag_kh, R.drawable.flag_kh),
		new Flag(MyCountry.KI, R.string.flag_ki, R.drawable.flag_ki),
		new Flag(MyCountry.KM, R.string.flag_km, R.drawable.flag_km),
		new Flag(MyCountry.KN, R.string.flag_kn, R.drawable.flag_kn),
		new Flag(MyCountry.KP, R.string.flag_kp, R.drawable.flag_kp),
		new Flag(MyCountry.KR, R.string.flag_kr, R.drawable.flag_kr),
		new Flag(MyCountry.KW, R.string.flag_kw, R.drawable.flag_kw),
		new Flag(MyCountry.KY, R.string.flag_ky, R.drawable.flag_ky),
		new Flag(MyCountry.KZ, R.string.flag_kz, R.drawable.flag_kz),
		new Flag(MyCountry.LA, R.string.flag_la, R.drawable.flag_la),
		new Flag(MyCountry.LB, R.string.flag_lb, R.drawable.flag_lb),
		new Flag(MyCountry.LC, R.string.flag_lc, R.drawable.flag_lc),
		new Flag(MyCountry.LI, R.string.flag_li, R.drawable.flag_li),
		new Flag(MyCountry.LK, R.string.flag_lk, R.drawable.flag_lk),
		new Flag(MyCountry.LR, R.string.flag_lr, R.drawable.flag_lr),
		new Flag(MyCountry.LS, R.string.flag_ls, R.drawable.flag_ls),
		new Flag(MyCountry.LT, R.string.flag_lt, R.drawable.flag_lt),
		new Flag(MyCountry.LU, R.string.flag_lu, R.drawable.flag_lu),
		new Flag(MyCountry.LV, R.string.flag_lv, R.drawable.flag_lv),
		new Flag(MyCountry.LY, R.string.flag_ly, R.drawable.flag_ly),
		new Flag(MyCountry.MA, R.string.flag_ma, R.drawable.flag_ma),
		new Flag(MyCountry.MC, R.string.flag_mc, R.drawable.flag_mc),
		new Flag(MyCountry.MD, R.string.flag_md, R.drawable.flag_md),
		new Flag(MyCountry.ME, R.string.flag_me, R.drawable.flag_me),
		new Flag(MyCountry.MF, R.string.flag_mf, R.drawable.flag_mf),
		new Flag(MyCountry.MG, R.string.flag_mg, R.drawable.flag_mg),
		new Flag(MyCountry.MH, R.string.flag_mh, R.drawable.flag_mh),
		new Flag(MyCountry.MK, R.string.flag_mk, R.drawable.flag_mk),
		new Flag(MyCountry.ML, R.string.flag_ml, R.drawable.flag_ml),
		new Flag(MyCountry.MM, R.string.flag_mm, R.drawable.flag_mm),
		new Flag(MyCountry.MN, R.string.flag_mn, R.drawable.flag_mn),
		new Flag(MyCountry.MO, R.string.flag_mo, R.drawable.flag_mo),
		new Flag(MyCountry.MP, R.string.flag_mp, R.drawable.flag_mp),
		new Flag(MyCountry.MQ, R.string.flag_mq, R.drawable.flag_mq),
		new Flag(MyCountry.MR, R.string.flag_mr, R.drawable.flag_mr),
		new Flag(MyCountry.MS, R.string.flag_ms, R.drawable.flag_ms),
		new Flag(MyCountry.MT, R.string.flag_mt, R.drawable.flag_mt),
		new Flag(MyCountry.MU, R.string.flag_mu, R.drawable.flag_mu),
		new Flag(MyCountry.MV, R.string.flag_mv, R.drawable.flag_mv),
		new Flag(MyCountry.MW, R.string.flag_mw, R.drawable.flag_mw),
		new Flag(MyCountry.MX, R.string.flag_mx, R.drawable.flag_mx),
		new Flag(MyCountry.MY, R.string.flag_my, R.drawable.flag_my),
		new Flag(MyCountry.MZ, R.string.flag_mz, R.drawable.flag_mz),
		new Flag(MyCountry.NA, R.string.flag_na, R.drawable.flag_na),
		new Flag(MyCountry.NC, R.string.flag_nc, R.drawable.flag_nc),
		new Flag(MyCountry.NE, R.string.flag_ne, R.drawable.flag_ne),
		new Flag(MyCountry.NF, R.string.flag_nf, R.drawable.flag_nf),
		new Flag(MyCountry.NG, R.string.flag_ng, R.drawable.flag_ng),
		new Flag(MyCountry.NI, R.string.flag_ni, R.drawable.flag_ni),
		new Flag(MyCountry.NL, R.string.flag_nl, R.drawable.flag_nl),
		new Flag(MyCountry.NO, R.string.flag_no, R.drawable.flag_no),
		new Flag(MyCountry.NP, R.string.flag_np, R.drawable.flag_np),
		new Flag(MyCountry.NR, R.string.flag_nr, R.drawable.flag_nr),
		new Flag(MyCountry.NU, R.string.flag_nu, R.drawable.flag_nu),
		new Flag(MyCountry.NZ, R.string.flag_nz, R.drawable.flag_nz),
		new Flag(MyCountry.OM, R.string.flag_om, R.drawable.flag_om),
		new Flag(MyCountry.PA, R.string.flag_pa, R.drawable.flag_pa),
		new Flag(MyCountry.PE, R.string.flag_pe, R.drawable.flag_pe),
		new Flag(MyCountry.PF, R.string.flag_pf, R.drawable.flag_pf),
		new Flag(MyCountry.PG, R.string.flag_pg, R.drawable.flag_pg),
		new Flag(MyCountry.PH, R.string.flag_ph, R.drawable.flag_ph),
		new Flag(MyCountry.PK, R.string.flag_pk, R.drawable.flag_pk),
		new Flag(MyCountry.PL, R.string.flag_pl, R.drawable.flag_pl),
		new Flag(MyCountry.PM, R.string.flag_pm, R.drawable.flag_pm),
		new Flag(MyCountry.PN, R.string.flag_pn, R.drawable.flag_pn),
		new Flag(MyCountry.PR, R.string.flag_pr, R.drawable.flag_pr),
		new Flag(MyCountry.PS, R.string.flag_ps, R.drawable.flag_ps),
		new Flag(MyCountry.PT, R.string.flag_pt, R.drawable.flag_pt),
		new Flag(MyCountry.PW, R.string.flag_pw, R.drawable.flag_pw),
		new Flag(MyCountry.PY, R.string.flag_py, R.drawable.flag_py),
		new Flag(MyCountry.QA, R.string.flag_qa, R.drawable.flag_qa),
		new Flag(MyCountry.RE, R.string.flag_re, R.drawable.flag_re),
		new Flag(MyCountry.RO, R.string.flag_ro, R.drawable.flag_ro),
		new Flag(MyCountry.RS, R.string.flag_rs, R.drawable.flag_rs),
		new Flag(MyCountry.RU, R.string.flag_ru, R.drawable.flag_ru),
		new Flag(MyCountry.RW, R.string.flag_rw, R.drawable.flag_rw),
		new Flag(MyCountry.SA, R.string.flag_sa, R.drawable.flag_sa),
		new Flag(MyCountry.SB, R.string.flag_sb, R.drawable.flag_sb),
		new Flag(MyCountry.SC, R.string.flag_sc, R.drawable.flag_sc),
		new Flag(MyCountry.SD, R.string.flag_sd, R.drawable.flag_sd),
		new Flag(MyCountry.SE, R.string.flag_se, R.drawable.flag_se),
		new Flag(MyCountry.SG, R.string.flag_sg, R.drawable.flag_sg),
		new Flag(MyCountry.SH, R.string.flag_sh, R.drawable.flag_sh),
		new Flag(MyCountry.SI, R.string.flag_si, R.drawable.flag_si),
		new Flag(MyCountry.SJ, R.string.flag_sj, R.drawable.flag_sj),
		new Flag(MyCountry.SK, R.string.flag_sk, R.drawable.flag_sk),
		new Flag(MyCountry.SL, R.string.flag_sl, R.drawable.flag_sl),
		new Flag(MyCountry.SM, R.string.flag_sm, R.drawable.flag_sm),
		new Flag(MyCountry.SN, R.string.flag_sn, R.drawable.flag_sn),
		new Flag(MyCountry.SO, R.string.flag_so, R.drawable.flag_so),
		new Flag(MyCountry.SR, R.string.flag_sr, R.drawable.flag_sr),
		new Flag(MyCountry.SS, R.string.flag_ss, R.drawable.flag_ss),
		new Flag(MyCountry.ST, R.string.flag_st, R.drawable.flag_st),
		new Flag(MyCountry.SV, R.string.flag_sv, R.drawable.flag_sv),
		new Flag(MyCountry.SX, R.string.flag_sx, R.drawable.flag_sx),
		new Flag(MyCountry.SY, R.string.flag_sy, R.drawable.flag_sy),
		new Flag(MyCountry.SZ, R.string.flag_sz, R.drawable.flag_sz),
		new Flag(MyCountry.TC, R.string.flag_tc, R.drawable.flag_tc),
		new Flag(MyCountry.TD, R.string.flag_td, R.drawable.flag_td),
		new Flag(MyCountry.TF, R.string.flag_tf, R.drawable.flag_tf),
		new Flag(MyCountry.TG, R.string.flag_tg, R.drawable.flag_tg),
		new Flag(MyCountry.TH, R.string.flag_th, R.drawable.flag_th),
		new Flag(MyCountry.TJ, R.string.flag_tj, R.drawable.flag_tj),
		new Flag(MyCountry.TK, R.string.flag_tk, R.drawable.flag_tk),
		new Flag(MyCountry.TL, R.string.flag_tl, R.drawable.flag_tl),
		new Flag(MyCountry.TM, R.string.flag_tm, R.drawable.flag_tm),
		new Flag(MyCountry.TN, R.string.flag_tn, R.drawable.flag_tn),
		new Flag(MyCountry.TO, R.string.flag_to, R.drawable.flag_to),
		new Flag(MyCountry.TR, R.string.flag_tr, R.drawable.flag_tr),
		new Flag(MyCountry.TT, R.string.flag_tt, R.drawable.flag_tt),
		new Flag(MyCountry.TV, R.string.flag_tv, R.drawable.flag_tv),
		new Flag(MyCountry.TW, R.string.flag_tw, R.drawable.flag_tw),
		new Flag(MyCountry.TZ, R.string.flag_tz, R.drawable.flag_tz),
		new Flag(MyCountry.UA, R.string.flag_ua, R.drawable.flag_ua),
		new Flag(MyCountry.UG, R.string.flag_ug, R.drawable.flag_ug),
		new Flag(MyCountry.UM, R.string.flag_um, R.drawable.flag_um),
		new Flag(MyCountry.US, R.string.flag_us, R.drawable.flag_us),
		new Flag(MyCountry.UY, R.string.flag_uy, R.drawable.flag_uy),
		new Flag(MyCountry.UZ, R.string.flag_uz, R.drawable.flag_uz),
		new Flag(MyCountry.VA, R.string.flag_va, R.drawable.flag_va),
		new Flag(MyCountry.VC, R.string.flag_vc, R.drawable.flag_vc),
		new Flag(MyCountry.VE, R.string.flag_ve, R.drawable.flag_ve),
		new Flag(MyCountry.VG, R.string.flag_vg, R.drawable.flag_vg),
		new Flag(MyCountry.VI, R.string.flag_vi, R.drawable.flag_vi),
		new Flag(MyCountry.VN, R.string.flag_vn, R.drawable.flag_vn),
		new Flag(MyCountry.VU, R.string.flag_vu, R.drawable.flag_vu),
		new Flag(MyCountry.WF, R.string.flag_wf, R.drawable.flag_wf),
		new Flag(MyCountry.WS, R.string.flag_ws, R.drawable.flag_ws),
		new Flag(MyCountry.YE, R.string.flag_ye, R.drawable.flag_ye),
		new Flag(MyCountry.YT, R.string.flag_yt, R.drawable.flag_yt),
		new Flag(MyCountry.ZA, R.string.flag_za, R.drawable.flag_za),
		new Flag(MyCountry.ZM, R.string.flag_zm, R.drawable.flag_zm),
		new Flag(MyCountry.ZW, R.string.flag_zw, R.drawable.flag_zw),
	};

	// Flags that are not ISO countries.
	static final Flag[] notcountries = {
		new Flag(MyCountry.EU, R.string.flag_eu, R.drawable.flag_eu),
		new Flag(MyCountry.ENGLAND, R.string.flag_england, R.drawable.flag_england),
		new Flag(MyCountry.SCOTLAND, R.string.flag_scotland, R.drawable.flag_scotland),
		new Flag(MyCountry.WALES, R.string.flag_wales, R.drawable.flag_wales),
		new Flag(MyCountry.SYRIAREBEL, R.string.flag_syriarebel, R.drawable.flag_syriarebel),
	};

	/**
	 * The code for an older FLAG string, which names a MyCountry constant in either case ("fr",
	 * "ENGLAND"). Any other string, "" included, gives MyCountry.UNKNOWN.
	 */
	static int getCountryCode(String flag) {
		try {
			return MyCountry.class.getField(flag.toUpperCase(Locale.ROOT)).getInt(null);
		} catch (Exception e) {
			// Catches every failure: NoSuchFieldException for an unknown name,
			// NullPointerException for a null string, and IllegalArgumentException for a field
			// that cannot be read as an int.
			return MyCountry.UNKNOWN;
		}
	}

	/**
	 * The flag's image as a new bitmap width pixels wide, in the image's proportion, drawn with
	 * alpha opacity (0-255). Null when no flag has the code.
	 */
	static Bitmap get(int width, Context context, int country_code, int opacity) {
		// Wrapping both arrays lets one linear scan cover them, countries first. The search is
		// about 250 comparisons at most and has no cache.
		for (Flag[] list : new Flag[][] { countries, notcountries })
			for (Flag flag : list)
				if (flag.country_code == country_code) {
					// The resource is decoded afresh on every call, at the size the resource
					// system gives it, and is used only as the source for the scaled copy below.
					Bitmap image = BitmapFactory.decodeResource(context.getResources(), flag.drawable);
					// The height keeps the image's proportion with integer arithmetic, multiplying
					// before dividing to keep precision. Example: a 300×200 source at width 256
					// gives 256*200/300 = 51200/300 = 170, with the fraction dropped. ARGB_8888
					// keeps an alpha channel, which the opacity below needs. width must be
					// positive, because createBitmap rejects a zero or negative size.
					Bitmap bitmap = Bitmap.createBitmap(width, width * image.getHeight() / image.getWidth(),
							Bitmap.Config.ARGB_8888);
					// FILTER_BITMAP_FLAG asks for filtered sampling when the image is scaled, so a
					// down-sized flag is smoothed rather than cut to blocky pixels.
					Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
					// The paint's alpha is multiplied into each source pixel, from 0 (invisible)
					// to 255 (unchanged). With 128, an opaque pixel ends up with alpha 128, which
					// is what the widget test checks.
					paint.setAlpha(opacity);
					// A null source rect means the whole decoded image. The destination is the
					// whole new bitmap, so the image is scaled to fill it; the proportions differ
					// at most by the rounding above. The new bitmap starts fully transparent, so
					// only the drawn, faded flag shows.
					new Canvas(bitmap).drawBitmap(image, null,
							new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
					return bitmap;
				}
		// Reached only when neither table holds the code, so callers must handle a null bitmap.
		return null;
	}
}
