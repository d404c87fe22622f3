/*
 * Holds thirteen boxed Boolean flags that describe the nature of an incident. They are copied one
 * for one from the dataset's deafOptions and sent through Gson under wire keys that often differ
 * from the accessor names. init is the usual way to build one. create takes the flags by position,
 * and each with method returns an instance that differs in a single flag.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.annotations.SerializedName;

import app.dataset.NgSosDataset;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class NgSosIncidentClassification {

	/**
	 * The wire key is "hardInjury", so renaming the accessor leaves the JSON unchanged, while
	 * editing the annotation changes the request format.
	 */
	@SerializedName("hardInjury")
	public abstract Boolean injury();

	/**
	 * Sent as "carAccident".
	 */
	@SerializedName("carAccident")
	public abstract Boolean trafficAccident();

	/**
	 * chestPain travels as "heartIssue"; the receiving side sees only the key, never the accessor
	 * name.
	 */
	@SerializedName("heartIssue")
	public abstract Boolean chestPain();

	@SerializedName("bleeding")
	public abstract Boolean heavyBleeding();

	@SerializedName("allergic")
	public abstract Boolean allergicReaction();

	/**
	 * stuffiness is written under "breathingIssue".
	 */
	@SerializedName("breathingIssue")
	public abstract Boolean stuffiness();

	/**
	 * stomachAche maps to the key "otherProblem", not to a key that names the stomach.
	 */
	@SerializedName("otherProblem")
	public abstract Boolean stomachAche();

	@SerializedName("unconsciousness")
	public abstract Boolean unconsciousness();

	/**
	 * helpingSomeone is sent as "witness".
	 */
	@SerializedName("witness")
	public abstract Boolean helpingSomeone();

	@SerializedName("avalanche")
	public abstract Boolean avalanche();

	@SerializedName("deadlock")
	public abstract Boolean deadlock();

	@SerializedName("lost")
	public abstract Boolean lost();

	@SerializedName("mountainInjury")
	public abstract Boolean mountainInjury();

	public abstract NgSosIncidentClassification withInjury(Boolean value);

	public abstract NgSosIncidentClassification withTrafficAccident(Boolean value);

	public abstract NgSosIncidentClassification withChestPain(Boolean value);

	public abstract NgSosIncidentClassification withHeavyBleeding(Boolean value);

	public abstract NgSosIncidentClassification withAllergicReaction(Boolean value);

	public abstract NgSosIncidentClassification withStuffiness(Boolean value);

	public abstract NgSosIncidentClassification withStomachAche(Boolean value);

	public abstract NgSosIncidentClassification withUnconsciousness(Boolean value);

	public abstract NgSosIncidentClassification withHelpingSomeone(Boolean value);

	public abstract NgSosIncidentClassification withAvalanche(Boolean value);

	public abstract NgSosIncidentClassification withDeadlock(Boolean value);

	public abstract NgSosIncidentClassification withLost(Boolean value);

	public abstract NgSosIncidentClassification withMountainInjury(Boolean value);

	/**
	 * All parameters are Boolean and positional, so swapping two arguments still compiles without
	 * warning; keep the order identical to the accessor order and to the call in init.
	 */
	public static NgSosIncidentClassification create(
			final Boolean injury,
			final Boolean trafficAccident,
			final Boolean chestPain,
			final Boolean heavyBleeding,
			final Boolean allergicReaction,
			final Boolean stuffiness,
			final Boolean stomachAche,
			final Boolean unconsciousness,
			final Boolean helpingSomeone,
			final Boolean avalanche,
			final Boolean deadlock,
			final Boolean lost,
			final Boolean mountainInjury
	) {
		return new AutoValue_NgSosIncidentClassification(
				injury,
				trafficAccident,
				chestPain,
				heavyBleeding,
				allergicReaction,
				stuffiness,
				stomachAche,
				unconsciousness,
				helpingSomeone,
				avalanche,
				deadlock,
				lost,
				mountainInjury
		);
	}

	/**
	 * Reads getIncident().deafOptions() afresh for each of the thirteen arguments and passes them
	 * in the order create expects. Each flag is taken as it is, with no defaulting or conversion.
	 */
	public static NgSosIncidentClassification init(final NgSosDataset data) {
		return create(
				data.getIncident().deafOptions().injury(),
				data.getIncident().deafOptions().trafficAccident(),
				data.getIncident().deafOptions().chestPain(),
				data.getIncident().deafOptions().heavyBleeding(),
				data.getIncident().deafOptions().allergicReaction(),
				data.getIncident().deafOptions().stuffiness(),
				data.getIncident().deafOptions().stomachAche(),
				data.getIncident().deafOptions().unconsciousness(),
				data.getIncident().deafOptions().helpingSomeone(),
				data.getIncident().deafOptions().avalanche(),
				data.getIncident().deafOptions().deadlock(),
				data.getIncident().deafOptions().lost(),
				data.getIncident().deafOptions().mountainInjury()
		);
	}

	public static TypeAdapter<NgSosIncidentClassification> typeAdapter(final Gson gson) {
		return new $AutoValue_NgSosIncidentClassification.GsonTypeAdapter(gson);
	}

}
