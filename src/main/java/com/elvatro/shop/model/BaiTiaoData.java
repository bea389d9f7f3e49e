/*
 * Mutable data holder whose fields are named for a user's registration, residence, contact,
 * business, bank, image, client and status details. Every field is a String that starts as null,
 * and the accessors only store and return what they are given, with no parsing, trimming or
 * validation. Many values come in pairs, a base field and a _w field, or an img_ field and an
 * img_..._full field. The class keeps no link between the two halves, so the code that fills the
 * object decides what each half holds and must set both.
 */
package com.elvatro.shop.model;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null
 * until a setter runs.
 */
public class BaiTiaoData {
	/**
	 * regi_addr and regi_post go with regi_province, regi_city and regi_area, which are declared
	 * further down. Nothing here joins them into one address string, so a caller that shows a full
	 * address must join the parts itself and skip any that are null.
	 */
	private String regi_addr;
	private String regi_post;
	/**
	 * The reside_ group mirrors the regi_ group but is stored separately. Setting one group never
	 * copies values into the other, so a form that offers a same-as-registered choice must set
	 * both groups itself.
	 */
	private String reside_area;
	private String reside_city;
	private String reside_province;
	private String reside_post;
	private String reside_addr;
	/**
	 * marry_state and marry_state_w are independent strings. Setting one leaves the other
	 * unchanged.
	 */
	private String marry_state;
	private String marry_state_w;
	/**
	 * cp_paper_name and cp_paper_id go with cp_paper_kind, which is declared further down. They
	 * are separate from paper_name, paper_id and paper_kind, and no method fills one set from the
	 * other.
	 */
	private String cp_paper_name;
	private String cp_paper_id;

	/**
	 * Two contact slots are held as numbered fields rather than a list, so there is room for only
	 * two. Each slot has a name, a contact value, a relation and a _w relation, and a caller that
	 * loops over contacts must read the 1 and 2 fields by name.
	 */
	private String tel_name1;
	private String emergency_contact1;
	private String tel_relation1;
	private String tel_relation1_w;
	private String tel_name2;
	private String emergency_contact2;
	private String tel_relation2;
	private String tel_relation2_w;

	/**
	 * birthplace has a birthplace_w partner declared further down. hope_credit_limt is kept as
	 * text, so a caller that compares it with a number has to parse it first.
	 */
	private String birthplace;
	private String hope_credit_limt;

	/**
	 * The three _nub values are strings, so leading zeros and letters are kept exactly as given.
	 */
	private String busn_lic_nub;
	private String org_code_lic_nub;
	private String tax_reg_cer_nub;

	/**
	 * register_time is plain text, so no date format is enforced. A caller that sorts or compares
	 * these values must parse them with a format it agrees on with whatever filled the object.
	 */
	private String register_time;
	private String register_add;
	private String operate_add;

	/**
	 * bank_card_id and bank_phone_no stay as text, which keeps leading zeros and full length
	 * intact. open_bank_name_w is kept apart from open_bank_name in the same way as the other _w
	 * pairs.
	 */
	private String bank_card_id;
	private String open_bank_name;
	private String bank_phone_no;
	private String open_bank_name_w;

	/**
	 * Each img_ field has an img_..._full partner further down. The setters for the two are
	 * independent, so updating one image reference leaves its partner holding the old value until
	 * it is set too.
	 */
	private String img_paper_face;
	private String img_paper_back;
	private String img_paper_hold;
	private String img_busn_lic;
	private String img_shop;
	private String img_shop_rights;
	private String img_tax_reg_cer;
	private String img_org_code_lic;

	/**
	 * id, user_id, out_user_id and out_user_code are four separate strings. Nothing here keeps
	 * them consistent with one another.
	 */
	private String id;
	private String user_id;
	private String out_user_id;
	private String out_user_code;
	private String paper_name;
	private String paper_id;

	/**
	 * Two fields are declared on one line. paper_kind belongs with paper_name and paper_id, and
	 * cp_paper_kind belongs with the cp_paper_ fields.
	 */
	private String paper_kind,cp_paper_kind;

	private String cust_tel;

	/**
	 * accr_sign and accr_date are both plain strings, so the date carries no enforced format.
	 */
	private String accr_sign,accr_date;
	/**
	 * Ten client and action fields are declared on one line, all as String. action_date is text
	 * like every other date here.
	 */
	private String platform_source,client_cookie,client_mac,client_ip,client_browser,client_imei,client_imsi,client_type,action_type,action_date;
	private String tel_type;
	/**
	 * The regi_ province, city and area parts come in two sets, base and _w. Each is set on its
	 * own, so a caller that changes the province should also reset or update the city and area in
	 * both sets to keep them matching.
	 */
	private String regi_province,regi_city,regi_area;
	private String regi_province_w,regi_city_w,regi_area_w;
	/**
	 * The _w partners of the reside_ province, city and area fields follow the same rule as the
	 * regi_ sets. Their accessors are spread through the class but behave the same way.
	 */
	private String reside_province_w,reside_city_w,reside_area_w;
	private String birthplace_w;

	/**
	 * Each _full field is stored apart from its img_ partner. No getter falls back from one to the
	 * other, so a caller wanting either must check both for null.
	 */
	private String img_paper_face_full;
	private String img_paper_back_full;
	private String img_paper_hold_full;
	private String img_busn_lic_full;
	private String img_org_code_lic_full;
	private String img_tax_reg_cer_full;
	private String img_shop_rights_full;
	private String img_shop_full;

	private String state;//用户状态
	private String accredit_state;//用户授信状态
	private String i_enable;//是否有效
	private String reject_reasons;//拒绝原因
	/**
	 * available_bal is a String, not a number. Arithmetic on it needs parsing, and the caller must
	 * handle null and non-numeric text.
	 */
	private String available_bal;//可用金额

	private String user_type;
	/**
	 * The accessors below have no side effects. A setter given null stores null, and the matching
	 * getter then returns null.
	 */
	public String getUser_type() {
		return user_type;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	public String getPaper_name() {
		return paper_name;
	}
	public void setPaper_name(String paper_name) {
		this.paper_name = paper_name;
	}
	public String getPaper_id() {
		return paper_id;
	}
	public void setPaper_id(String paper_id) {
		this.paper_id = paper_id;
	}
	public String getCust_tel() {
		return cust_tel;
	}
	public void setCust_tel(String cust_tel) {
		this.cust_tel = cust_tel;
	}
	public String getBirthplace() {
		return birthplace;
	}
	public void setBirthplace(String birthplace) {
		this.birthplace = birthplace;
	}
	public String getRegi_province() {
		return regi_province;
	}
	public void setRegi_province(String regi_province) {
		this.regi_province = regi_province;
	}
	public String getRegi_city() {
		return regi_city;
	}
	public void setRegi_city(String regi_city) {
		this.regi_city = regi_city;
	}
	public String getRegi_area() {
		return regi_area;
	}
	public void setRegi_area(String regi_area) {
		this.regi_area = regi_area;
	}
	public String getRegi_addr() {
		return regi_addr;
	}
	public void setRegi_addr(String regi_addr) {
		this.regi_addr = regi_addr;
	}
	public String getRegi_post() {
		return regi_post;
	}
	public void setRegi_post(String regi_post) {
		this.regi_post = regi_post;
	}
	public String getReside_province() {
		return reside_province;
	}
	public void setReside_province(String reside_province) {
		this.reside_province = reside_province;
	}
	public String getReside_city() {
		return reside_city;
	}
	public void setReside_city(String reside_city) {
		this.reside_city = reside_city;
	}
	public String getReside_area() {
		return reside_area;
	}
	public void setReside_area(String reside_area) {
		this.reside_area = reside_area;
	}
	public String getReside_addr() {
		return reside_addr;
	}
	public void setReside_addr(String reside_addr) {
		this.reside_addr = reside_addr;
	}
	public String getReside_post() {
		return reside_post;
	}
	public void setReside_post(String reside_post) {
		this.reside_post = reside_post;
	}
	public String getMarry_state() {
		return marry_state;
	}
	public void setMarry_state(String marry_state) {
		this.marry_state = marry_state;
	}
	public String getCp_paper_name() {
		return cp_paper_name;
	}
	public void setCp_paper_name(String cp_paper_name) {
		this.cp_paper_name = cp_paper_name;
	}
	public String getCp_paper_id() {
		return cp_paper_id;
	}
	public void setCp_paper_id(String cp_paper_id) {
		this.cp_paper_id = cp_paper_id;
	}
	public String getTel_name1() {
		return tel_name1;
	}
	public void setTel_name1(String tel_name1) {
		this.tel_name1 = tel_name1;
	}
	public String getEmergency_contact1() {
		return emergency_contact1;
	}
	public void setEmergency_contact1(String emergency_contact1) {
		this.emergency_contact1 = emergency_contact1;
	}
	public String getTel_relation1() {
		return tel_relation1;
	}
	public void setTel_relation1(String tel_relation1) {
		this.tel_relation1 = tel_relation1;
	}
	public String getTel_name2() {
		return tel_name2;
	}
	public void setTel_name2(String tel_name2) {
		this.tel_name2 = tel_name2;
	}
	public String getEmergency_contact2() {
		return emergency_contact2;
	}
	public void setEmergency_contact2(String emergency_contact2) {
		this.emergency_contact2 = emergency_contact2;
	}
	public String getTel_relation2() {
		return tel_relation2;
	}
	public void setTel_relation2(String tel_relation2) {
		this.tel_relation2 = tel_relation2;
	}
	public String getHope_credit_limt() {
		return hope_credit_limt;
	}
	public void setHope_credit_limt(String hope_credit_limt) {
		this.hope_credit_limt = hope_credit_limt;
	}
	public String getBusn_lic_nub() {
		return busn_lic_nub;
	}
	public void setBusn_lic_nub(String busn_lic_nub) {
		this.busn_lic_nub = busn_lic_nub;
	}
	public String getOrg_code_lic_nub() {
		return org_code_lic_nub;
	}
	public void setOrg_code_lic_nub(String org_code_lic_nub) {
		this.org_code_lic_nub = org_code_lic_nub;
	}
	public String getTax_reg_cer_nub() {
		return tax_reg_cer_nub;
	}
	public void setTax_reg_cer_nub(String tax_reg_cer_nub) {
		this.tax_reg_cer_nub = tax_reg_cer_nub;
	}
	public String getRegister_time() {
		return register_time;
	}
	public void setRegister_time(String register_time) {
		this.register_time = register_time;
	}
	public String getRegister_add() {
		return register_add;
	}
	public void setRegister_add(String register_add) {
		this.register_add = register_add;
	}
	public String getOperate_add() {
		return operate_add;
	}
	public void setOperate_add(String operate_add) {
		this.operate_add = operate_add;
	}
	public String getBank_card_id() {
		return bank_card_id;
	}
	public void setBank_card_id(String bank_card_id) {
		this.bank_card_id = bank_card_id;
	}
	public String getOpen_bank_name() {
		return open_bank_name;
	}
	public void setOpen_bank_name(String open_bank_name) {
		this.open_bank_name = open_bank_name;
	}
	public String getBank_phone_no() {
		return bank_phone_no;
	}
	public void setBank_phone_no(String bank_phone_no) {
		this.bank_phone_no = bank_phone_no;
	}
	public String getImg_paper_face() {
		return img_paper_face;
	}
	public void setImg_paper_face(String img_paper_face) {
		this.img_paper_face = img_paper_face;
	}
	public String getImg_paper_back() {
		return img_paper_back;
	}
	public void setImg_paper_back(String img_paper_back) {
		this.img_paper_back = img_paper_back;
	}
	public String getImg_paper_hold() {
		return img_paper_hold;
	}
	public void setImg_paper_hold(String img_paper_hold) {
		this.img_paper_hold = img_paper_hold;
	}
	public String getImg_busn_lic() {
		return img_busn_lic;
	}
	public void setImg_busn_lic(String img_busn_lic) {
		this.img_busn_lic = img_busn_lic;
	}
	public String getImg_shop() {
		return img_shop;
	}
	public void setImg_shop(String img_shop) {
		this.img_shop = img_shop;
	}
	public String getImg_shop_rights() {
		return img_shop_rights;
	}
	public void setImg_shop_rights(String img_shop_rights) {
		this.img_shop_rights = img_shop_rights;
	}
	public String getImg_tax_reg_cer() {
		return img_tax_reg_cer;
	}
	public void setImg_tax_reg_cer(String img_tax_reg_cer) {
		this.img_tax_reg_cer = img_tax_reg_cer;
	}
	public String getImg_org_code_lic() {
		return img_org_code_lic;
	}
	public void setImg_org_code_lic(String img_org_code_lic) {
		this.img_org_code_lic = img_org_code_lic;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getOut_user_id() {
		return out_user_id;
	}
	public void setOut_user_id(String out_user_id) {
		this.out_user_id = out_user_id;
	}
	public String getOut_user_code() {
		return out_user_code;
	}
	public void setOut_user_code(String out_user_code) {
		this.out_user_code = out_user_code;
	}
	public String getPaper_kind() {
		return paper_kind;
	}
	public void setPaper_kind(String paper_kind) {
		this.paper_kind = paper_kind;
	}
	public String getCp_paper_kind() {
		return cp_paper_kind;
	}
	public void setCp_paper_kind(String cp_paper_kind) {
		this.cp_paper_kind = cp_paper_kind;
	}
	public String getAccr_sign() {
		return accr_sign;
	}
	public void setAccr_sign(String accr_sign) {
		this.accr_sign = accr_sign;
	}
	public String getAccr_date() {
		return accr_date;
	}
	public void setAccr_date(String accr_date) {
		this.accr_date = accr_date;
	}
	public String getTel_type() {
		return tel_type;
	}
	public void setTel_type(String tel_type) {
		this.tel_type = tel_type;
	}
	public String getPlatform_source() {
		return platform_source;
	}
	public void setPlatform_source(String platform_source) {
		this.platform_source = platform_source;
	}
	public String getClient_cookie() {
		return client_cookie;
	}
	public void setClient_cookie(String client_cookie) {
		this.client_cookie = client_cookie;
	}
	public String getClient_mac() {
		return client_mac;
	}
	public void setClient_mac(String client_mac) {
		this.client_mac = client_mac;
	}
	public String getClient_ip() {
		return client_ip;
	}
	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
	}
	public String getClient_browser() {
		return client_browser;
	}
	public void setClient_browser(String client_browser) {
		this.client_browser = client_browser;
	}
	public String getClient_imei() {
		return client_imei;
	}
	public void setClient_imei(String client_imei) {
		this.client_imei = client_imei;
	}
	public String getClient_imsi() {
		return client_imsi;
	}
	public void setClient_imsi(String client_imsi) {
		this.client_imsi = client_imsi;
	}
	public String getClient_type() {
		return client_type;
	}
	public void setClient_type(String client_type) {
		this.client_type = client_type;
	}
	public String getAction_type() {
		return action_type;
	}
	public void setAction_type(String action_type) {
		this.action_type = action_type;
	}
	public String getAction_date() {
		return action_date;
	}
	public void setAction_date(String action_date) {
		this.action_date = action_date;
	}
	/**
	 * Each _w setter changes only its own field. For example, setMarry_state_w leaves marry_state
	 * as it was, so an edit to one half of a pair must be followed by setting the other.
	 */
	public String getMarry_state_w() {
		return marry_state_w;
	}
	public void setMarry_state_w(String marry_state_w) {
		this.marry_state_w = marry_state_w;
	}
	public String getTel_relation1_w() {
		return tel_relation1_w;
	}
	public void setTel_relation1_w(String tel_relation1_w) {
		this.tel_relation1_w = tel_relation1_w;
	}
	public String getTel_relation2_w() {
		return tel_relation2_w;
	}
	public void setTel_relation2_w(String tel_relation2_w) {
		this.tel_relation2_w = tel_relation2_w;
	}
	public String getOpen_bank_name_w() {
		return open_bank_name_w;
	}
	public void setOpen_bank_name_w(String open_bank_name_w) {
		this.open_bank_name_w = open_bank_name_w;
	}
	public String getRegi_province_w() {
		return regi_province_w;
	}
	public void setRegi_province_w(String regi_province_w) {
		this.regi_province_w = regi_province_w;
	}
	public String getBirthplace_w() {
		return birthplace_w;
	}
	public void setBirthplace_w(String birthplace_w) {
		this.birthplace_w = birthplace_w;
	}
	public String getReside_area_w() {
		return reside_area_w;
	}
	public void setReside_area_w(String reside_area_w) {
		this.reside_area_w = reside_area_w;
	}
	public String getReside_city_w() {
		return reside_city_w;
	}
	public void setReside_city_w(String reside_city_w) {
		this.reside_city_w = reside_city_w;
	}
	public String getRegi_area_w() {
		return regi_area_w;
	}
	public void setRegi_area_w(String regi_area_w) {
		this.regi_area_w = regi_area_w;
	}
	public String getRegi_city_w() {
		return regi_city_w;
	}
	public void setRegi_city_w(String regi_city_w) {
		this.regi_city_w = regi_city_w;
	}
	/**
	 * The _full setters are likewise independent of setImg_ setters and of each other.
	 */
	public String getImg_paper_face_full() {
		return img_paper_face_full;
	}
	public void setImg_paper_face_full(String img_paper_face_full) {
		this.img_paper_face_full = img_paper_face_full;
	}
	public String getImg_paper_back_full() {
		return img_paper_back_full;
	}
	public void setImg_paper_back_full(String img_paper_back_full) {
		this.img_paper_back_full = img_paper_back_full;
	}
	public String getImg_paper_hold_full() {
		return img_paper_hold_full;
	}
	public void setImg_paper_hold_full(String img_paper_hold_full) {
		this.img_paper_hold_full = img_paper_hold_full;
	}
	public String getImg_busn_lic_full() {
		return img_busn_lic_full;
	}
	public void setImg_busn_lic_full(String img_busn_lic_full) {
		this.img_busn_lic_full = img_busn_lic_full;
	}
	public String getImg_org_code_lic_full() {
		return img_org_code_lic_full;
	}
	public void setImg_org_code_lic_full(String img_org_code_lic_full) {
		this.img_org_code_lic_full = img_org_code_lic_full;
	}
	public String getImg_tax_reg_cer_full() {
		return img_tax_reg_cer_full;
	}
	public void setImg_tax_reg_cer_full(String img_tax_reg_cer_full) {
		this.img_tax_reg_cer_full = img_tax_reg_cer_full;
	}
	public String getImg_shop_rights_full() {
		return img_shop_rights_full;
	}
	public void setImg_shop_rights_full(String img_shop_rights_full) {
		this.img_shop_rights_full = img_shop_rights_full;
	}
	public String getImg_shop_full() {
		return img_shop_full;
	}
	public void setImg_shop_full(String img_shop_full) {
		this.img_shop_full = img_shop_full;
	}

	/**
	 * state, accredit_state and i_enable are three separate strings. The class never derives one
	 * from another, so a caller checking whether the record is usable must read each of them.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getAccredit_state() {
		return accredit_state;
	}

	public void setAccredit_state(String accredit_state) {
		this.accredit_state = accredit_state;
	}

	public String getI_enable() {
		return i_enable;
	}

	public void setI_enable(String i_enable) {
		this.i_enable = i_enable;
	}

	public String getReject_reasons() {
		return reject_reasons;
	}

	public void setReject_reasons(String reject_reasons) {
		this.reject_reasons = reject_reasons;
	}

	/**
	 * Returns the stored text as it is: a value set as a decimal string comes back as that same
	 * string, and null if the setter was never called.
	 */
	public String getAvailable_bal() {
		return available_bal;
	}

	public void setAvailable_bal(String available_bal) {
		this.available_bal = available_bal;
	}

	/**
	 * These accessors sit apart from the other _w accessors but work the same way, touching only
	 * reside_province_w.
	 */
	public String getReside_province_w() {
		return reside_province_w;
	}

	public void setReside_province_w(String reside_province_w) {
		this.reside_province_w = reside_province_w;
	}
}
