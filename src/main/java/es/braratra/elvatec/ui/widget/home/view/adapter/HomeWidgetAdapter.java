/*
 * Feeds a RecyclerView from a list of widget models, one row per model. getItemViewType turns each
 * model's WidgetType into an int code. onCreateViewHolder turns that code back into a type to
 * inflate a row layout and choose a holder class. onBindViewHolder then dispatches on the holder's
 * class, casts the model at that position to the matching model class and hands it to the holder's
 * view. Image and image-slider holders get click listeners at creation, and those clicks report to
 * an optional tracker with a row index that skips image widgets that have no link.
 */
package es.braratra.elvatec.ui.widget.home.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.braratra.elvatec.R;
import es.braratra.elvatec.manager.analytic.HomeAnalyticManager;
import es.braratra.elvatec.ui.widget.home.data.bo.ArtworkWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.ImageVideoWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.SlideImageWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.SlideProductWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.bo.TextWidgetBO;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;
import es.braratra.elvatec.ui.widget.home.widget.artworkwidget.view.ArtworkWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.image.view.ImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment.SlideImageWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.slideproduct.view.fragment.SlideProductWidgetView;
import es.braratra.elvatec.ui.widget.home.widget.text.view.TextWidgetView;

import java.util.List;

public class HomeWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so changes made by either side show up in the rows.
     * getItemCount reads its size directly.
     */
    private List<IWidgetBO> widgetList;

    /**
     * Null until setWidgetTrackerListener is called. Both click callbacks check for null, so
     * clicks before then are simply not tracked.
     */
    private HomeAnalyticManager.WidgetTrackerListener mWidgetTrackerListener;

    public HomeWidgetAdapter(List<IWidgetBO> widgetList) {
        this.widgetList = widgetList;
    }

    /**
     * addEmptyPadding is unboxed, so null throws NullPointerException. When it is true, a model
     * whose only behaviour is reporting FOOTER is appended to the caller's list, which must
     * therefore accept add(). Because it is appended last, the footer becomes the final row.
     */
    public HomeWidgetAdapter(List<IWidgetBO> widgetList, Boolean addEmptyPadding) {
        this.widgetList = widgetList;
        if (addEmptyPadding) {
            this.widgetList.add(new IWidgetBO() {
                @Override
                public WidgetType getType() {
                    return WidgetType.FOOTER;
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        // The code comes from getItemViewType, so the two methods must agree on each type's code.
        WidgetType type = WidgetType.getTypeByCode(viewType);
        View view;

        switch (type) {
            case TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_text, parent, false);
                viewHolder = new TextWidgetViewHolder(view);
                break;
            // Images and videos share one layout and holder. The click listener is attached here,
            // once per holder, rather than on every bind, so a recycled holder never stacks
            // listeners.
            case IMAGE:
            case VIDEO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_image, parent, false);
                viewHolder = new ImageWidgetViewHolder(view);
                prepareClickListenerForImageWidgetView(viewHolder);
                break;
            case CATEGORY_TREE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_category_tree, parent, false);
                viewHolder = new CategoryTreeWidgetViewHolder(view);
                break;
            case IMAGE_SLIDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_slide_image, parent, false);
                viewHolder = new SlideImageWidgetViewHolder(view);
                prepareClickListenerForSlideImageWidgetView(viewHolder);
                break;
            case PRODUCT_SLIDER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_slide_product, parent, false);
                viewHolder = new SlideProductWidgetViewHolder(view);
                break;
            case FOOTER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_widget_footer, parent, false);
                viewHolder = new FooterWidgetViewHolder(view);
                break;
            // Any other type gets a blank row with UnknownWidgetViewHolder, which onBindViewHolder
            // leaves as it is.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_widget_blank, parent, false);
                viewHolder = new UnknownWidgetViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each setup method casts the model at the position to a fixed class. A model whose
        // getType disagrees with its class therefore throws ClassCastException here. An
        // UnknownWidgetViewHolder matches no branch and is left blank.
        if (null != holder) {
            if (holder instanceof ImageWidgetViewHolder) {
                setupImageWidgetViewHolder((ImageWidgetViewHolder) holder, position);
            } else if (holder instanceof TextWidgetViewHolder) {
                setupTextWidgetViewHolder((TextWidgetViewHolder) holder, position);
            } else if (holder instanceof SlideImageWidgetViewHolder) {
                setupSlideImageWidgetViewHolder((SlideImageWidgetViewHolder) holder, position);
            } else if (holder instanceof SlideProductWidgetViewHolder) {
                setupSlideProductWidgetViewHolder((SlideProductWidgetViewHolder) holder, position);
            } else if (holder instanceof CategoryTreeWidgetViewHolder) {
                setupCategoryTreeWidgetViewHolder((CategoryTreeWidgetViewHolder) holder, position);
            } else if (holder instanceof FooterWidgetViewHolder) {
                setupFooterWidgetViewHolder((FooterWidgetViewHolder) holder, position);
            }
        }
    }

    private void setupCategoryTreeWidgetViewHolder(CategoryTreeWidgetViewHolder holder, int position) {

        ArtworkWidgetBO artworkWidgetBO = (ArtworkWidgetBO) widgetList.get(position);
        holder.artworkWidgetView.setArtworkWidget(artworkWidgetBO);
    }

    private void setupImageWidgetViewHolder(ImageWidgetViewHolder holder, int position) {

        ImageVideoWidgetBO imageVideoWidgetBO = (ImageVideoWidgetBO) widgetList.get(position);
        holder.imageWidgetView.setImageWidget(imageVideoWidgetBO);
    }

    private void setupTextWidgetViewHolder(TextWidgetViewHolder holder, int position) {

        TextWidgetBO textWidgetBO = (TextWidgetBO) widgetList.get(position);
        holder.textWidgetView.setTextWidget(textWidgetBO);
    }

    private void setupSlideImageWidgetViewHolder(SlideImageWidgetViewHolder holder, int position) {

        SlideImageWidgetBO slideImageWidgetBO = (SlideImageWidgetBO) widgetList.get(position);
        holder.imageSlide.setSlideImageWidget(slideImageWidgetBO);
    }

    private void setupSlideProductWidgetViewHolder(SlideProductWidgetViewHolder holder, int position) {

        SlideProductWidgetBO slideProductWidgetBO = (SlideProductWidgetBO) widgetList.get(position);
        holder.slideProductWidgetView.setSlideProductWidget(slideProductWidgetBO);
    }

    /**
     * Protected so that a subclass can fill the footer row. Here it only reserves space.
     */
    protected void setupFooterWidgetViewHolder(FooterWidgetViewHolder holder, int position) {
        // do nothing in base adapter
    }


    @Override
    public int getItemCount() {
        return widgetList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Each known type maps to its own code, and anything else maps to UNKNOWN's code, so
        // onCreateViewHolder falls into its blank-row default.
        IWidgetBO bo = widgetList.get(position);
        WidgetType type = bo.getType();

        int elementType;

        switch (type) {
            case TEXT:
                elementType = WidgetType.TEXT.getCode();
                break;
            case IMAGE:
                elementType = WidgetType.IMAGE.getCode();
                break;
            case VIDEO:
                elementType = WidgetType.VIDEO.getCode();
                break;
            case CATEGORY_TREE:
                elementType = WidgetType.CATEGORY_TREE.getCode();
                break;
            case IMAGE_SLIDER:
                elementType = WidgetType.IMAGE_SLIDER.getCode();
                break;
            case PRODUCT_SLIDER:
                elementType = WidgetType.PRODUCT_SLIDER.getCode();
                break;
            case FOOTER:
                elementType = WidgetType.FOOTER.getCode();
                break;
            default:
                elementType = WidgetType.UNKNOWN.getCode();
                break;
        }

        return elementType;
    }

    // ViewHolders classes

    public class TextWidgetViewHolder extends RecyclerView.ViewHolder {

        /**
         * Package-private so that the binding class can assign it from the row view.
         */
        @BindView(R.id.text_widget)
        TextWidgetView textWidgetView;

        public TextWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ImageWidgetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_widget)
        ImageWidgetView imageWidgetView;

        public ImageWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public class CategoryTreeWidgetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.art_work_tree)
        ArtworkWidgetView artworkWidgetView;

        public CategoryTreeWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SlideImageWidgetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_slider)
        SlideImageWidgetView imageSlide;

        public SlideImageWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SlideProductWidgetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_slider)
        SlideProductWidgetView slideProductWidgetView;

        public SlideProductWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FooterWidgetViewHolder extends RecyclerView.ViewHolder {
        public FooterWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * No fields are bound because the blank layout is never filled in.
     */
    public class UnknownWidgetViewHolder extends RecyclerView.ViewHolder {

        public UnknownWidgetViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Can be called at any time, even after holders exist, because the click callbacks read the
     * field when a click happens.
     */
    public void setWidgetTrackerListener(HomeAnalyticManager.WidgetTrackerListener listener) {

        mWidgetTrackerListener = listener;
    }

    private void prepareClickListenerForImageWidgetView(RecyclerView.ViewHolder holder) {

        if (holder != null) {

            ImageWidgetViewHolder vh = (ImageWidgetViewHolder) holder;

            vh.imageWidgetView.setWidgetClickListener(new ImageWidgetView.ImageWidgetClickListener() {
                @Override
                public void onImageWidgetClicked(ImageVideoWidgetBO widget) {

                    // The position is read at click time, not captured at creation, because the
                    // holder is reused for other rows. NO_POSITION, for example while the row is
                    // being removed, skips tracking.
                    int position = holder.getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION && mWidgetTrackerListener != null) {

                        // A single image has no element index, so null is passed.
                        mWidgetTrackerListener.onTrackWidget(widget, getRealRowForTracking(position), null);
                    }
                }
            });
        }

    }

    private void prepareClickListenerForSlideImageWidgetView(RecyclerView.ViewHolder holder) {

        if (holder != null) {

            SlideImageWidgetViewHolder vh = (SlideImageWidgetViewHolder) holder;

            vh.imageSlide.setSlideImageWidgetViewClickListener(new SlideImageWidgetView.SlideImageWidgetViewClickListener() {
                @Override
                public void onClickedElementAt(int elementPosition, SlideImageWidgetBO widget) {

                    int position = holder.getAdapterPosition();

                    if (position != RecyclerView.NO_POSITION && mWidgetTrackerListener != null) {

                        // elementPosition is the index of the clicked slide inside the slider,
                        // passed through alongside the row index.
                        mWidgetTrackerListener.onTrackWidget(widget, getRealRowForTracking(position), elementPosition);
                    }
                }
            });


        }

    }

    /**
     * Counts rows at or before position that are not image/video widgets with a null link. For the
     * list [image without link, text, image with link] and position 2, the result starts at 2.
     * Index 2 has a link and index 1 is text, so both leave it unchanged, and index 0 lowers it to
     * 1.
     */
    private int getRealRowForTracking(int position) {

        int rowPosition = position;

        for (int i = position; i >= 0; i --) {

            IWidgetBO model = widgetList.get(i);

            // Si el elemento es una imagen sin link, restamos una posicion
            if (model != null && model instanceof ImageVideoWidgetBO && ((ImageVideoWidgetBO) model).getLink() == null) {
                rowPosition --;
            }
        }

        // Clamps at zero for cases such as position 0 being an image without a link, which would
        // otherwise give -1.
        return Math.max(0, rowPosition);
    }
}
