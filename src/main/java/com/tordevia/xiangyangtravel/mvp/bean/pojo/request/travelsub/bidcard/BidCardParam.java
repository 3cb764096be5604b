/*
 * Holds the values of an application request in a mutable bean with one getter and one setter per
 * field: personal and identity details, document strings, school and grade, receiver, payment
 * voucher and a step index. Three lookup methods turn integer codes into Chinese display labels.
 * getSexValue() reads the sex field, while getSexValue(int) and getResidentValue(int) map a code
 * the caller passes in, so a code can be labelled without setting it. All three follow one rule: 1
 * and 2 each pick a label, and any other int, including 0 and negatives, gives 未知.
 */
package com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard;

public class BidCardParam {

    private String applyOrderId;
    /**
     * applyStepIndexReq is a plain int that defaults to 0. Nothing here bounds it or ties it to
     * applyOrderId.
     */
    private int applyStepIndexReq;
    private int applyType;
    private int basePicType;
    /**
     * graduationYear is an int with no range check and reads 0 until it is set.
     */
    private int graduationYear;
    private String houseCertificate;
    private String householdRegister;
    private String idCard;
    private String idCardNegative;
    private String idCardPositive;
    /**
     * isResident holds the code that getResidentValue(int) maps, but no method reads the field
     * directly, so the caller must pass it in. For example, getResidentValue(getIsResident())
     * returns 非襄阳居民 when isResident is 2.
     */
    private int isResident;
    private String name;
    private String paymentVoucher;
    private String phone;
    private String readingGrade;
    /**
     * readingGrade and readingGradeNum are both strings, and nothing here keeps them consistent
     * with each other.
     */
    private String readingGradeNum;
    private String realNameTicketId;
    /**
     * realNameType, applyType and basePicType are ints with no meaning assigned in this class;
     * each defaults to 0, and no label method exists for them.
     */
    private int realNameType;
    private String receiverId;
    private String receiverManner;
    private String registrationPhoto;
    private String schoolName;
    /**
     * sex defaults to 0, so getSexValue() returns 未知 until setSex is called with 1 or 2.
     */
    private int sex;
    private String sign;

    public String getApplyOrderId() {
        return applyOrderId;
    }

    public int getApplyStepIndexReq() {
        return applyStepIndexReq;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getBasePicType() {
        return basePicType;
    }

    public int getGraduationYear() {
        return graduationYear;
    }

    public String getHouseCertificate() {
        return houseCertificate;
    }

    public String getHouseholdRegister() {
        return householdRegister;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardNegative() {
        return idCardNegative;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public int getIsResident() {
        return isResident;
    }

    public String getName() {
        return name;
    }

    public String getPaymentVoucher() {
        return paymentVoucher;
    }

    public String getPhone() {
        return phone;
    }

    public String getReadingGrade() {
        return readingGrade;
    }

    public String getReadingGradeNum() {
        return readingGradeNum;
    }

    public String getRealNameTicketId() {
        return realNameTicketId;
    }

    public int getRealNameType() {
        return realNameType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverManner() {
        return receiverManner;
    }

    public String getRegistrationPhoto() {
        return registrationPhoto;
    }

    /**
     * 0:未知、1:襄阳居民、2:非襄阳居民、
     *
     * @param residentKey 标识居民
     * @return 居民状态
     */
    public String getResidentValue(int residentKey) {
        // The label starts as 未知, and only cases 1 and 2 overwrite it, so the default branch needs
        // no action. For example, residentKey 3 or -1 falls through and returns 未知.
        String residentStr = "未知";
        switch (residentKey) {
            case 1:
                residentStr = "襄阳居民";
                break;
            case 2:
                residentStr = "非襄阳居民";
                break;
            default:
                break;
        }
        return residentStr;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * 0:未知、1:男、2:女、
     *
     * @return 性别
     */
    public String getSexValue() {
        // Reads the instance field rather than a parameter, so the result follows the latest
        // setSex call: sex 1 returns 男 and sex 2 returns 女.
        String sexValue = "未知";
        switch (sex) {
            case 1:
                sexValue = "男";
                break;
            case 2:
                sexValue = "女";
                break;
            default:
                break;
        }
        return sexValue;
    }

    /**
     * 0:未知、1:男、2:女、
     *
     * @return 性别
     */
    public String getSexValue(int sexKey) {
        // Uses the same mapping as getSexValue() but takes the key from the caller and leaves the
        // field untouched. The two switches are written out separately, so changing one label
        // needs the same edit in the other to keep them matching.
        String sexValue = "未知";
        switch (sexKey) {
            case 1:
                sexValue = "男";
                break;
            case 2:
                sexValue = "女";
                break;
            default:
                break;
        }
        return sexValue;
    }

    public String getSign() {
        return sign;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
    }

    public void setApplyStepIndexReq(int applyStepIndexReq) {
        this.applyStepIndexReq = applyStepIndexReq;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setBasePicType(int basePicType) {
        this.basePicType = basePicType;
    }

    public void setGraduationYear(int graduationYear) {
        this.graduationYear = graduationYear;
    }

    public void setHouseCertificate(String houseCertificate) {
        this.houseCertificate = houseCertificate;
    }

    public void setHouseholdRegister(String householdRegister) {
        this.householdRegister = householdRegister;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardNegative(String idCardNegative) {
        this.idCardNegative = idCardNegative;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public void setIsResident(int isResident) {
        this.isResident = isResident;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentVoucher(String paymentVoucher) {
        this.paymentVoucher = paymentVoucher;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReadingGrade(String readingGrade) {
        this.readingGrade = readingGrade;
    }

    public void setReadingGradeNum(String readingGradeNum) {
        this.readingGradeNum = readingGradeNum;
    }

    public void setRealNameTicketId(String realNameTicketId) {
        this.realNameTicketId = realNameTicketId;
    }

    public void setRealNameType(int realNameType) {
        this.realNameType = realNameType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverManner(String receiverManner) {
        this.receiverManner = receiverManner;
    }

    public void setRegistrationPhoto(String registrationPhoto) {
        this.registrationPhoto = registrationPhoto;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
