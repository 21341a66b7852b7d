/*
 * Shows a list of adverts as pages of a banner carousel. onCreateHolder builds one full-size,
 * center-cropped ImageView per page. onBindView loads each entry's ads_pic into that view through
 * GlideUtils, using the context kept from the constructor. add appends an entry to the adapter's
 * list and refreshes the pages.
 */
package com.obrinex.android.view.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.basemodule.glide.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.obrinex.android.bean.user.AdvertBean;

import java.util.List;

public class BannerImageLoader extends BannerAdapter<AdvertBean, BannerImageLoader.BannerViewHolder> {
    private Context context;

    public BannerImageLoader(Context context,List<AdvertBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every page, not just the appended one, so the new advert shows
     * up even if the banner is already running.
     */
    public void add(AdvertBean bean){
        mDatas.add(bean);
        notifyDataSetChanged();
    }



    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code rather than inflated, and the holder keeps a direct reference
        // to it, so binding needs no findViewById.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        BannerViewHolder bannerViewHolder = new BannerViewHolder(imageView);
        return bannerViewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdvertBean data, int position, int size) {
       // The image is loaded with the constructor's context rather than the holder view's context.
       GlideUtils.load(context,data.ads_pic,holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }

}
