/*
 * Wraps a LogoModel built from the caller's Context and passes table names and ids on to it.
 * getCustomGridAdapter feeds a table's logo paths and types into a new CustomGrid.
 */
package com.zennorix.mrmatador.presenter;

import android.content.Context;

import com.zennorix.mrmatador.Adapter.CustomGrid;
import com.zennorix.mrmatador.model.LogoModel;

import java.util.HashMap;

public class LogoPresenter {

    Context context = null;
    LogoModel logoModel;

    public LogoPresenter(Context ctx){
        this.context = ctx;
        logoModel = new LogoModel(context);
    }

    public void addLogos(){
        logoModel.addAllLogos();
    }

    public CustomGrid getCustomGridAdapter(String table){
        return new CustomGrid(context,logoModel.readAllLogoPath(table),logoModel.readAllLogoType(table));
    }

    public void updateTable(String table,int id){
        logoModel.updateItem(table,id);
    }

    /**
     * The result has one entry per call: the logo path is the key and the logo type is its value.
     */
    public HashMap<String,String> getCurrentLogoInfo( String table, int id){
        HashMap<String,String> map = new HashMap<>();
        map.put(logoModel.getLogoPath(table,id),logoModel.getLogoType(table,id));
        return  map;

    }
}
