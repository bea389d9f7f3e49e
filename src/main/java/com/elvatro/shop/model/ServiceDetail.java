/*
 * Models one after-sales record as a single Serializable object. It holds identifiers, many status
 * codes with their display words, refund and repair money values, contact and address fields, and
 * nested objects and lists for products, refund and repair details, parts, feedback and logs.
 * Every value is set and read through its own plain getter and setter; no method computes,
 * converts or validates anything. Money values and counts are strings, so callers must parse them
 * and handle null or non-numeric text. Because the class is Serializable, any nested value that is
 * set must also be serializable for writing to succeed.
 */
package com.elvatro.shop.model;

import com.elvatro.shop.model.response.AddressInfo;
import com.elvatro.shop.model.response.DBProduct;

import java.io.Serializable;
import java.util.List;

public class ServiceDetail implements Serializable{

    /**
     * Identity fields. id, product_id and aftersales_no are independent strings, and nothing
     * checks that they agree.
     */
    private String id;
    private String product_id;
    private String i_name;
    private String unit_name;
    /**
     * count is a string, not a number. A caller doing arithmetic must parse it and handle null or
     * non-numeric text.
     */
    private String count;
    /**
     * imgs_fb is one String, not a List, and this class never splits it.
     */
    private String imgs_fb;
    private String description_fb;
    private String type;
    private String ras_id;
    private String has_barter;
    private String aftersales_no;
    private String dealer_id;
    /**
     * Flags such as is_pick_up, is_pick_down and has_barter are strings rather than booleans, so
     * comparisons must use the exact text the data holds.
     */
    private String is_pick_up;
    private String is_pick_down;
    /**
     * Six separate status codes follow. Each is set on its own, so changing one never updates
     * another or the matching _word field.
     */
    private String status;
    private String verify_status;
    private String receive_status;
    private String recovery_status;
    private String stock_status;
    private String check_status;
    private String repair_allowed;
    private String repair_finish;
    private String user_id;
    private String lost_from_aftersales;
    private String system_order_no;
    /**
     * These refund values are separate from the same-named fields inside refund_detail. Setting
     * one copy leaves the other unchanged, so code that reads both can see different values.
     */
    private String refund_total_money;
    private String refund_delivery_money;
    private String refund_money;
    private String refund_money_true;
    private String refund_money_remark;
    private String refund_status;
    private String refund_time;
    /**
     * repair_total_money and repair_total_money_true are two independent values. Neither is
     * derived from the service, money or paid amounts below.
     */
    private String repair_total_money;
    private String repair_total_money_true;
    /**
     * repair_service_money, repair_money and repair_paid_money also exist in repair_detail. This
     * class does not keep the two copies in step.
     */
    private String repair_service_money;
    private String repair_money;
    private String repair_paid_money;
    private String repair_pay_status;
    /**
     * Contact fields are plain strings. The three region codes are not checked against one another
     * or against contact_address.
     */
    private String contact;
    private String contact_mobile;
    private String contact_address;
    private String contact_province_code;
    private String contact_region_code;
    private String contact_city_code;
    private String from_bill_no;
    private String to_bill_no;
    /**
     * created and modified are strings, so sorting records by time needs parsing. Text order
     * matches time order only when the text uses a fixed-width format.
     */
    private String created;
    private String modified;
    /**
     * The _word fields hold display text beside the matching codes. Nothing here derives one from
     * the other, so both must be set together.
     */
    private String status_word;
    private String type_word;
    private String refund_status_word;
    /**
     * Nested objects and lists are stored by reference and start as null. An absent list is never
     * replaced by an empty one, so callers must check for null before walking it.
     */
    private AddressInfo mail_address_info;
    private List<DBProduct> product;
    private RefundDetail refund_detail;
    private RepairDetail repair_detail;
    private List<RepairPartsDetail> repair_parts_detail;
    private List<FeedbackInfo> feedback_info;
    private String img_url;
    private String store_name;
    private String user_name;
    /**
     * delivery_list holds plain strings, while the other lists hold typed records.
     */
    private List<String> delivery_list;
    private List<Log> logs;

    /**
     * Payment-related values are kept as strings, like the money fields above. repair_allow_pay is
     * a flag in text form, and need_pay_total, need_pay_repair and need_pay_repairSn_total are not
     * summed or checked here.
     */
    private String repair_allow_pay;
    private String emergency_contact_name;
    private String emergency_contact_mobile;
    private String repair_pay_no;
    private String need_pay_total;
    private String need_pay_repair;
    private String repair_pay_order_status;
    private String need_pay_repairSn_total;
    /**
     * intent_order_no is independent of system_order_no; either can be set without the other.
     */
    private String intent_order_no;

    /**
     * Accessors follow in an order unrelated to field order. Each one reads or writes only its own
     * field, so they can be called in any order.
     */
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
     * record.
     */
    public List<String> getDelivery_list() {
        return delivery_list;
    }

    /**
     * Keeps the list reference it is given, including null. Later changes the caller makes to that
     * list show here.
     */
    public void setDelivery_list(List<String> delivery_list) {
        this.delivery_list = delivery_list;
    }

    public List<Log> getLogs() {
        return logs;
    }

    public void setLogs(List<Log> logs) {
        this.logs = logs;
    }

    public String getI_name() {
        return i_name;
    }

    public void setI_name(String i_name) {
        this.i_name = i_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCount() {
        return count;
    }

    /**
     * Takes the count as text, so a number must be converted first. No range check is made.
     */
    public void setCount(String count) {
        this.count = count;
    }

    public String getImgs_fb() {
        return imgs_fb;
    }

    public void setImgs_fb(String imgs_fb) {
        this.imgs_fb = imgs_fb;
    }

    public String getDescription_fb() {
        return description_fb;
    }

    public void setDescription_fb(String description_fb) {
        this.description_fb = description_fb;
    }

    public String getRas_id() {
        return ras_id;
    }

    public void setRas_id(String ras_id) {
        this.ras_id = ras_id;
    }

    public String getHas_barter() {
        return has_barter;
    }

    public void setHas_barter(String has_barter) {
        this.has_barter = has_barter;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAftersales_no() {
        return aftersales_no;
    }

    public void setAftersales_no(String aftersales_no) {
        this.aftersales_no = aftersales_no;
    }

    public String getDealer_id() {
        return dealer_id;
    }

    public void setDealer_id(String dealer_id) {
        this.dealer_id = dealer_id;
    }

    public String getIs_pick_up() {
        return is_pick_up;
    }

    public void setIs_pick_up(String is_pick_up) {
        this.is_pick_up = is_pick_up;
    }

    public String getIs_pick_down() {
        return is_pick_down;
    }

    public void setIs_pick_down(String is_pick_down) {
        this.is_pick_down = is_pick_down;
    }

    /**
     * Returns the raw code. The readable form is in status_word, which is not derived from it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    public String getReceive_status() {
        return receive_status;
    }

    public void setReceive_status(String receive_status) {
        this.receive_status = receive_status;
    }

    public String getRecovery_status() {
        return recovery_status;
    }

    public void setRecovery_status(String recovery_status) {
        this.recovery_status = recovery_status;
    }

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getRepair_allowed() {
        return repair_allowed;
    }

    public void setRepair_allowed(String repair_allowed) {
        this.repair_allowed = repair_allowed;
    }

    public String getRepair_finish() {
        return repair_finish;
    }

    public void setRepair_finish(String repair_finish) {
        this.repair_finish = repair_finish;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLost_from_aftersales() {
        return lost_from_aftersales;
    }

    public void setLost_from_aftersales(String lost_from_aftersales) {
        this.lost_from_aftersales = lost_from_aftersales;
    }

    public String getSystem_order_no() {
        return system_order_no;
    }

    public void setSystem_order_no(String system_order_no) {
        this.system_order_no = system_order_no;
    }

    /**
     * Total refund as text. Nothing checks it against the sum of refund_money and
     * refund_delivery_money.
     */
    public String getRefund_total_money() {
        return refund_total_money;
    }

    public void setRefund_total_money(String refund_total_money) {
        this.refund_total_money = refund_total_money;
    }

    public String getRefund_delivery_money() {
        return refund_delivery_money;
    }

    public void setRefund_delivery_money(String refund_delivery_money) {
        this.refund_delivery_money = refund_delivery_money;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getRefund_money_true() {
        return refund_money_true;
    }

    public void setRefund_money_true(String refund_money_true) {
        this.refund_money_true = refund_money_true;
    }

    public String getRefund_money_remark() {
        return refund_money_remark;
    }

    public void setRefund_money_remark(String refund_money_remark) {
        this.refund_money_remark = refund_money_remark;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    /**
     * refund_time is text; the class applies no date format or time zone.
     */
    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getRepair_total_money() {
        return repair_total_money;
    }

    public void setRepair_total_money(String repair_total_money) {
        this.repair_total_money = repair_total_money;
    }

    public String getRepair_total_money_true() {
        return repair_total_money_true;
    }

    public void setRepair_total_money_true(String repair_total_money_true) {
        this.repair_total_money_true = repair_total_money_true;
    }

    public String getRepair_service_money() {
        return repair_service_money;
    }

    public void setRepair_service_money(String repair_service_money) {
        this.repair_service_money = repair_service_money;
    }

    public String getRepair_money() {
        return repair_money;
    }

    public void setRepair_money(String repair_money) {
        this.repair_money = repair_money;
    }

    public String getRepair_paid_money() {
        return repair_paid_money;
    }

    public void setRepair_paid_money(String repair_paid_money) {
        this.repair_paid_money = repair_paid_money;
    }

    public String getRepair_pay_status() {
        return repair_pay_status;
    }

    public void setRepair_pay_status(String repair_pay_status) {
        this.repair_pay_status = repair_pay_status;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public String getContact_address() {
        return contact_address;
    }

    public void setContact_address(String contact_address) {
        this.contact_address = contact_address;
    }

    public String getContact_province_code() {
        return contact_province_code;
    }

    public void setContact_province_code(String contact_province_code) {
        this.contact_province_code = contact_province_code;
    }

    public String getContact_region_code() {
        return contact_region_code;
    }

    public void setContact_region_code(String contact_region_code) {
        this.contact_region_code = contact_region_code;
    }

    public String getContact_city_code() {
        return contact_city_code;
    }

    public void setContact_city_code(String contact_city_code) {
        this.contact_city_code = contact_city_code;
    }

    public String getFrom_bill_no() {
        return from_bill_no;
    }

    public void setFrom_bill_no(String from_bill_no) {
        this.from_bill_no = from_bill_no;
    }

    public String getTo_bill_no() {
        return to_bill_no;
    }

    public void setTo_bill_no(String to_bill_no) {
        this.to_bill_no = to_bill_no;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getStatus_word() {
        return status_word;
    }

    public void setStatus_word(String status_word) {
        this.status_word = status_word;
    }

    public String getType_word() {
        return type_word;
    }

    public void setType_word(String type_word) {
        this.type_word = type_word;
    }

    public String getRefund_status_word() {
        return refund_status_word;
    }

    public void setRefund_status_word(String refund_status_word) {
        this.refund_status_word = refund_status_word;
    }

    /**
     * product is a list, unlike the single product_id string, and the class does not check that
     * they match.
     */
    public List<DBProduct> getProduct() {
        return product;
    }

    public void setProduct(List<DBProduct> product) {
        this.product = product;
    }

    public AddressInfo getMail_address_info() {
        return mail_address_info;
    }

    public void setMail_address_info(AddressInfo mail_address_info) {
        this.mail_address_info = mail_address_info;
    }

    /**
     * Returns the nested refund record, which may be null even when the top-level refund fields
     * are set.
     */
    public RefundDetail getRefund_detail() {
        return refund_detail;
    }

    public void setRefund_detail(RefundDetail refund_detail) {
        this.refund_detail = refund_detail;
    }

    /**
     * Like refund_detail, the nested repair record may be null or differ from the top-level repair
     * fields.
     */
    public RepairDetail getRepair_detail() {
        return repair_detail;
    }

    public void setRepair_detail(RepairDetail repair_detail) {
        this.repair_detail = repair_detail;
    }

    /**
     * Returns the parts list as stored; null and an empty list both pass through unchanged.
     */
    public List<RepairPartsDetail> getRepair_parts_detail() {
        return repair_parts_detail;
    }

    public void setRepair_parts_detail(List<RepairPartsDetail> repair_parts_detail) {
        this.repair_parts_detail = repair_parts_detail;
    }

    /**
     * Returns the feedback list as stored, null until set. imgs_fb and description_fb sit beside
     * it and are not built from it.
     */
    public List<FeedbackInfo> getFeedback_info() {
        return feedback_info;
    }

    public void setFeedback_info(List<FeedbackInfo> feedback_info) {
        this.feedback_info = feedback_info;
    }

    public String getIntent_order_no() {
        return intent_order_no;
    }

    public void setIntent_order_no(String intent_order_no) {
        this.intent_order_no = intent_order_no;
    }

    public String getRepair_allow_pay() {
        return repair_allow_pay;
    }

    public void setRepair_allow_pay(String repair_allow_pay) {
        this.repair_allow_pay = repair_allow_pay;
    }

    public String getEmergency_contact_name() {
        return emergency_contact_name;
    }

    /**
     * The emergency contact name and mobile are separate from contact and contact_mobile. Setting
     * one pair leaves the other unchanged.
     */
    public void setEmergency_contact_name(String emergency_contact_name) {
        this.emergency_contact_name = emergency_contact_name;
    }

    public String getEmergency_contact_mobile() {
        return emergency_contact_mobile;
    }

    public void setEmergency_contact_mobile(String emergency_contact_mobile) {
        this.emergency_contact_mobile = emergency_contact_mobile;
    }

    public String getRepair_pay_no() {
        return repair_pay_no;
    }

    /**
     * repair_pay_no is stored as given, and nothing links it to system_order_no or
     * intent_order_no.
     */
    public void setRepair_pay_no(String repair_pay_no) {
        this.repair_pay_no = repair_pay_no;
    }

    /**
     * need_pay_total is returned as stored and is never computed from need_pay_repair or
     * need_pay_repairSn_total.
     */
    public String getNeed_pay_total() {
        return need_pay_total;
    }

    public void setNeed_pay_total(String need_pay_total) {
        this.need_pay_total = need_pay_total;
    }

    /**
     * repair_pay_order_status is a separate code from repair_pay_status, and the two are set
     * independently.
     */
    public String getRepair_pay_order_status() {
        return repair_pay_order_status;
    }

    public void setRepair_pay_order_status(String repair_pay_order_status) {
        this.repair_pay_order_status = repair_pay_order_status;
    }

    public String getNeed_pay_repairSn_total() {
        return need_pay_repairSn_total;
    }

    public void setNeed_pay_repairSn_total(String need_pay_repairSn_total) {
        this.need_pay_repairSn_total = need_pay_repairSn_total;
    }

    public String getNeed_pay_repair() {
        return need_pay_repair;
    }

    public void setNeed_pay_repair(String need_pay_repair) {
        this.need_pay_repair = need_pay_repair;
    }

}
