/*
 * Holds header strings, an image string and a list of Transport status groups, and turns those
 * groups into one flat list of TransportItem2 rows when asked. getDatalist rebuilds that flat list
 * from data on every call and stores it in datalist. setData must therefore run before the first
 * read, and a list passed to setDatalist is replaced at the next read.
 */
package com.elvatro.shop.model;

import java.util.ArrayList;
import java.util.List;

public class TransportInfo {

    private String order_number;
    private String express_no;
    private String provider_name;

    private String goods_img;
    /**
     * A cache of the last getDatalist result, overwritten on each call rather than consulted.
     */
    private List<TransportItem2> datalist;

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }
    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * Source for getDatalist. It must be non-null before that getter is called, or data.size()
     * throws NullPointerException.
     */
    private List<Transport> data;


    public List<Transport> getData() {
        return data;
    }

    public void setData(List<Transport> data) {
        this.data = data;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    // Flattens the traces: the first entry of each status carries the status text, the rest follow without it
    public List<TransportItem2> getDatalist() {
        // A fresh list on each call, so repeated reads return equal but distinct lists, and edits
        // to an earlier result are not seen later.
        datalist = new ArrayList<>();
        for(int i=0;i<data.size();i++){
            Transport transport = data.get(i);
            // A status whose trace list is empty adds no row, so its status text is dropped.
            // Example: status A with traces t0, t1, t2 and status B with t0 give the rows (A,t0),
            // ("",t1), ("",t2), (B,t0).
            if(transport.getTrace_data().size()>0) {
                TransportItem2 item2 = new TransportItem2();
                item2.setStatus_desc(transport.getStatus_desc());
                item2.setTrace_message(transport.getTrace_data().get(0).getTrace_message());
                item2.setTrace_time(transport.getTrace_data().get(0).getTrace_time());
                datalist.add(item2);
            }
            // Starts at index 1 because index 0 was already emitted with the status text above. An
            // empty string, not null, marks these continuation rows.
            if (transport.getTrace_data().size()>1){
                List<TransportItem> trace = transport.getTrace_data();
                for(int j=1;j<trace.size();j++){
                    TransportItem item = trace.get(j);
                    TransportItem2 item2 = new TransportItem2();
                    item2.setStatus_desc("");
                    item2.setTrace_message(item.getTrace_message());
                    item2.setTrace_time(item.getTrace_time());
                    datalist.add(item2);
                }
            }
        }

        return datalist;
    }

    /**
     * The stored list is discarded by the next getDatalist call, which rebuilds datalist from
     * data.
     */
    public void setDatalist(List<TransportItem2> datalist) {
        this.datalist = datalist;
    }
}
