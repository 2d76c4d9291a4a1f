/*
 * Gives typed, non-null fields for the views of the activity_background layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up each required child by
 * id in field order. It then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. The nativeBig view is not stored as a plain View; bind
 * wraps it in its own NativeBigBinding first. Each field is final and set once, so a binding holds
 * nothing but these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the private constructor, which bind calls after all lookups
 * succeed, so a constructed binding never holds a null view.
 */
public final class BackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout collpasingBannerView;

  @NonNull
  public final RelativeLayout header;

  /**
   * A nested binding, not a view: bind finds the nativeBig view and passes it to
   * NativeBigBinding.bind, keeping only the result.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final RecyclerView recyclerViewBgColor;

  @NonNull
  public final RecyclerView recyclerViewColor;

  /**
   * The category fields from here to travelLayout come from ids with an rl prefix and different
   * spelling, e.g. R.id.rlAnimal fills animalLayout and R.id.rlEduction fills educationLayout, so
   * search by id, not field name.
   */
  @NonNull
  public final RelativeLayout animalLayout;

  @NonNull
  public final RelativeLayout buildingsLayout;

  @NonNull
  public final RelativeLayout businessLayout;

  @NonNull
  public final RelativeLayout computersLayout;

  @NonNull
  public final RelativeLayout educationLayout;

  @NonNull
  public final RelativeLayout foodLayout;

  @NonNull
  public final RelativeLayout healthLayout;

  @NonNull
  public final RelativeLayout industryLayout;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final RelativeLayout natureLayout;

  @NonNull
  public final RelativeLayout religionLayout;

  @NonNull
  public final RelativeLayout scienceLayout;

  @NonNull
  public final RelativeLayout sportsLayout;

  @NonNull
  public final RelativeLayout transportationLayout;

  @NonNull
  public final RelativeLayout travelLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the order
   * bind passes its locals in.
   */
  private BackgroundBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout collpasingBannerView, @NonNull RelativeLayout header,
      @NonNull NativeBigBinding nativeBig, @NonNull RecyclerView recyclerViewBgColor,
      @NonNull RecyclerView recyclerViewColor, @NonNull RelativeLayout animalLayout,
      @NonNull RelativeLayout buildingsLayout, @NonNull RelativeLayout businessLayout,
      @NonNull RelativeLayout computersLayout, @NonNull RelativeLayout educationLayout,
      @NonNull RelativeLayout foodLayout, @NonNull RelativeLayout healthLayout,
      @NonNull RelativeLayout industryLayout, @NonNull RelativeLayout musicLayout,
      @NonNull RelativeLayout natureLayout, @NonNull RelativeLayout religionLayout,
      @NonNull RelativeLayout scienceLayout, @NonNull RelativeLayout sportsLayout,
      @NonNull RelativeLayout transportationLayout, @NonNull RelativeLayout travelLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.collpasingBannerView = collpasingBannerView;
    this.header = header;
    this.nativeBig = nativeBig;
    this.recyclerViewBgColor = recyclerViewBgColor;
    this.recyclerViewColor = recyclerViewColor;
    this.animalLayout = animalLayout;
    this.buildingsLayout = buildingsLayout;
    this.businessLayout = businessLayout;
    this.computersLayout = computersLayout;
    this.educationLayout = educationLayout;
    this.foodLayout = foodLayout;
    this.healthLayout = healthLayout;
    this.industryLayout = industryLayout;
    this.musicLayout = musicLayout;
    this.natureLayout = natureLayout;
    this.religionLayout = religionLayout;
    this.scienceLayout = scienceLayout;
    this.sportsLayout = sportsLayout;
    this.transportationLayout = transportationLayout;
    this.travelLayout = travelLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than parent,
    // which bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    // Attaching is done by hand here; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in field order and stops at the first miss, so
   * when several views are absent only the earliest is reported.
   */
  @NonNull
  public static BackgroundBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Success returns from inside this block; leaving it by break is the only path to the throw
    // below, with id still holding the failed lookup.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.collpasingBannerView;
      LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      // The found view becomes the root handed to NativeBigBinding.bind, which runs before the
      // later ids are checked.
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.recyclerViewBgColor;
      RecyclerView recyclerViewBgColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBgColor == null) {
        break missingId;
      }

      id = R.id.recyclerViewColor;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.rlAnimal;
      RelativeLayout animalLayout = ViewBindings.findChildViewById(rootView, id);
      if (animalLayout == null) {
        break missingId;
      }

      id = R.id.rlBuildings;
      RelativeLayout buildingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buildingsLayout == null) {
        break missingId;
      }

      id = R.id.rlBusiness;
      RelativeLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.rlComputers;
      RelativeLayout computersLayout = ViewBindings.findChildViewById(rootView, id);
      if (computersLayout == null) {
        break missingId;
      }

      id = R.id.rlEduction;
      RelativeLayout educationLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.rlFood;
      RelativeLayout foodLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodLayout == null) {
        break missingId;
      }

      id = R.id.rlHealth;
      RelativeLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.rlIndustry;
      RelativeLayout industryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.rlMusic;
      RelativeLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.rlNature;
      RelativeLayout natureLayout = ViewBindings.findChildViewById(rootView, id);
      if (natureLayout == null) {
        break missingId;
      }

      id = R.id.rlReligion;
      RelativeLayout religionLayout = ViewBindings.findChildViewById(rootView, id);
      if (religionLayout == null) {
        break missingId;
      }

      id = R.id.rlScience;
      RelativeLayout scienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (scienceLayout == null) {
        break missingId;
      }

      id = R.id.rlSports;
      RelativeLayout sportsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportsLayout == null) {
        break missingId;
      }

      id = R.id.rlTransportaion;
      RelativeLayout transportationLayout = ViewBindings.findChildViewById(rootView, id);
      if (transportationLayout == null) {
        break missingId;
      }

      id = R.id.rlTravel;
      RelativeLayout travelLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new BackgroundBinding((LinearLayout) rootView, backImg, collpasingBannerView, header,
          binding_nativeBig, recyclerViewBgColor, recyclerViewColor, animalLayout, buildingsLayout,
          businessLayout, computersLayout, educationLayout, foodLayout, healthLayout,
          industryLayout, musicLayout, natureLayout, religionLayout, scienceLayout, sportsLayout,
          transportationLayout, travelLayout, title);
    }
    // Turns the int id into its package-qualified name, e.g. a missing title view gives a name
    // ending in id/title, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from inflate or bind at setup time, so a layout that does not match these fields
    // fails at once instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
