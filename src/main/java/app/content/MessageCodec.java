/*
 * Sizes, writes and reads a family of protobuf-style messages through one FieldType subclass whose
 * kind field picks the message: 0 AnalyticsEvent, 1 EventPrev, 2 the bare EventType enum, 3 Tags,
 * 4 Counter, 5 PurchaseInfo, 6 Receipt, 7 Options, 8 PushList, 9 DeviceInfo, 10 MetaInfo, 11
 * AppInfo, and any other value Snapshot. computeValueSize, read and writeValue each switch on
 * kind. For a given kind, the sizing branch and the writing branch walk the same fields with the
 * same tags and null checks. Nested messages and repeated fields are handed to the codec constants
 * of other types, such as DeviceInfo.TYPE, Options.CODEC and Receipt.CODEC. Reading collects
 * fields by tag into locals, keeps any unrecognized field in a lazily created buffer, and builds
 * the message once the input reports the end of the message.
 */
package app.content;

import encoding.CodedOutput;

/**
 * Protobuf codec shared by several message types; {@link #kind} selects which one is handled.
 */
public final class MessageCodec extends FieldType {
	/**
	 * Chooses the branch in every switch of this class. It is final, so one instance handles one
	 * message type for its whole life. Values 0 to 11 have their own branch, and every other
	 * value, negative ones included, falls to the Snapshot branch.
	 */
	public final int kind;

	/**
	 * Callers must pair kind with the matching message class. Each method below casts value to the
	 * class that kind selects, so a value of another class raises ClassCastException.
	 */
	public MessageCodec(int tag, int kind, Class messageType) {
		super(tag, messageType);
		this.kind = kind;
	}

	/**
	 * Returns the size of value's encoded body: the sum of the sizes reported for each present
	 * field at its tag, plus the size of the unknown fields the value carries. Each branch lists
	 * fields in the same order, with the same tags and null tests, as the matching branch of
	 * writeValue, so edit the two together or the computed size drifts from the bytes actually
	 * written.
	 */
	@Override
	public final int computeValueSize(Object value) {
		int n;
		// Every branch assigns n exactly once and breaks. Only the default branch has no case
		// label, so any kind without a case of its own is sized as a Snapshot.
		switch (kind) {
			case 0: {
				int a;
				AnalyticsEvent ae = (AnalyticsEvent) value;
				// type, name and time are sized with no null check because read refuses an
				// AnalyticsEvent that lacks any of them. Every other scalar or nested field counts
				// only when it is non-null.
				a = EventType.ENUM.size(1, ae.type);
				a += FieldType.STRING.size(2, ae.name);
				a += FieldType.INT64.size(3, ae.time);
				// Tags 19, 20 and 21 are sized here, ahead of tag 4, in the same order writeValue
				// emits them. Wire order need not be ascending, because read dispatches on each
				// tag as it arrives.
				if (ae.systemTime != null) a += FieldType.INT64.size(19, ae.systemTime);
				if (ae.instanceId != null) a += FieldType.STRING.size(20, ae.instanceId);
				if (ae.elapsedRealtime != null) a += FieldType.INT64.size(21, ae.elapsedRealtime);
				if (ae.duration != null) a += FieldType.INT64.size(4, ae.duration);
				// Nested messages are sized by their own codecs under this message's tag numbers:
				// DeviceInfo at 5, AppInfo at 6, Options at 7, EventPrev at 10, PurchaseInfo at 11
				// and MetaInfo at 18.
				if (ae.info != null) a += DeviceInfo.TYPE.size(5, ae.info);
				if (ae.app != null) a += AppInfo.KEY.size(6, ae.app);
				if (ae.user != null) a += Options.CODEC.size(7, ae.user);
				if (ae.sessionSeq != null) a += FieldType.INT32.size(8, ae.sessionSeq);
				if (ae.eventSeq != null) a += FieldType.INT32.size(9, ae.eventSeq);
				if (ae.eventPrev != null) a += EventPrev.CODEC.size(10, ae.eventPrev);
				if (ae.purchase != null) a += PurchaseInfo.CODEC.size(11, ae.purchase);
				if (ae.exception != null) a += FieldType.STRING.size(12, ae.exception);
				if (ae.metaBase != null) a += FieldType.STRING.size(13, ae.metaBase);
				if (ae.meta != null) a += MetaInfo.TYPE.size(18, ae.meta);
				if (ae.category != null) a += FieldType.STRING.size(14, ae.category);
				if (ae.p1 != null) a += FieldType.STRING.size(15, ae.p1);
				if (ae.p2 != null) a += FieldType.STRING.size(16, ae.p2);
				// The repeated Counter list at tag 17 has no null guard. The list object goes
				// whole to the repeated form of Counter.CODEC; read always builds this list, even
				// when it is empty.
				a += Counter.CODEC.repeated().size(17, ae.values);
				if (ae.dimensions != null) a += FieldType.STRING.size(22, ae.dimensions);
				if (ae.count != null) a += FieldType.INT32.size(23, ae.count);
				if (ae.firstTime != null) a += FieldType.INT64.size(24, ae.firstTime);
				if (ae.lastTime != null) a += FieldType.INT64.size(25, ae.lastTime);
				// Unknown fields are counted last, matching writeValue, which appends their raw
				// bytes after every known field.
				n = a + ae.unknownFields().size();
				break;
			}
			case 1: {
				int a;
				EventPrev ep = (EventPrev) value;
				// EventPrev requires type and name, so both are counted unconditionally. label at
				// tag 3 is optional.
				a = EventType.ENUM.size(1, ep.type);
				a += FieldType.STRING.size(2, ep.name);
				if (ep.label != null) a += FieldType.STRING.size(3, ep.label);
				n = a + ep.unknownFields().size();
				break;
			}
			case 2:
				// The enum kind has no tag and no nested body. Its size is that of its numeric
				// value as an int32, the same value writeValue passes to writeInt32.
				n = CodedOutput.int32Size(((EventType) value).value);
				break;
			case 3: {
				int a;
				Tags tags = (Tags) value;
				// Tags holds only a repeated string list at tag 1, so its size is that list's size
				// plus the unknown fields.
				a = FieldType.STRING.repeated().size(1, tags.values);
				n = a + tags.unknownFields().size();
				break;
			}
			case 4: {
				int a;
				Counter c3 = (Counter) value;
				// Counter's name and value are both required by read, so both are sized without
				// null checks.
				a = FieldType.STRING.size(1, c3.name);
				a += FieldType.INT64.size(2, c3.value);
				n = a + c3.unknownFields().size();
				break;
			}
			case 5: {
				int a;
				PurchaseInfo pi = (PurchaseInfo) value;
				// productId is the one required PurchaseInfo field. The other thirteen, tags 2 to
				// 14, are optional and each is checked for null.
				a = FieldType.STRING.size(1, pi.productId);
				if (pi.productCount != null) a += FieldType.INT32.size(2, pi.productCount);
				// price is a Double sized as DOUBLE, the type read decodes from a fixed 64-bit
				// value at tag 3.
				if (pi.price != null) a += FieldType.DOUBLE.size(3, pi.price);
				if (pi.orderId != null) a += FieldType.STRING.size(4, pi.orderId);
				if (pi.orderToken != null) a += FieldType.STRING.size(5, pi.orderToken);
				if (pi.purchaseToken != null) a += FieldType.STRING.size(6, pi.purchaseToken);
				if (pi.country != null) a += FieldType.STRING.size(7, pi.country);
				if (pi.currency != null) a += FieldType.STRING.size(8, pi.currency);
				if (pi.vCode != null) a += FieldType.INT32.size(9, pi.vCode);
				if (pi.purchaseTime != null) a += FieldType.INT64.size(10, pi.purchaseTime);
				if (pi.developerPayload != null) a += FieldType.STRING.size(11, pi.developerPayload);
				if (pi.transactionDetailsJson != null) a += FieldType.STRING.size(12, pi.transactionDetailsJson);
				if (pi.transactionData != null) a += FieldType.STRING.size(13, pi.transactionData);
				if (pi.signature != null) a += FieldType.STRING.size(14, pi.signature);
				n = a + pi.unknownFields().size();
				break;
			}
			case 6: {
				int a;
				Receipt r2 = (Receipt) value;
				// Receipt requires id and received; removed at tag 3 is optional.
				a = FieldType.STRING.size(1, r2.id);
				a += FieldType.INT64.size(2, r2.received);
				if (r2.removed != null) a += FieldType.INT64.size(3, r2.removed);
				n = a + r2.unknownFields().size();
				break;
			}
			case 7: {
				int a;
				Options ev = (Options) value;
				// Options has no required field, so even the first term is guarded. An Options
				// with every scalar null and both lists empty sizes to just its two repeated terms
				// and its unknown fields.
				a = ev.value != null ? FieldType.INT64.size(1, ev.value) : 0;
				if (ev.key != null) a += FieldType.STRING.size(2, ev.key);
				if (ev.scope != null) a += FieldType.INT32.size(13, ev.scope);
				if (ev.actionSource != null) a += FieldType.INT32.size(14, ev.actionSource);
				// receipts at tag 15 and permissions at tag 26 are the two repeated fields of
				// Options. Both are passed as lists, without a null check.
				a += Receipt.CODEC.repeated().size(15, ev.receipts);
				if (ev.responseStatus != null) a += FieldType.INT32.size(16, ev.responseStatus);
				if (ev.responseTime != null) a += FieldType.INT64.size(17, ev.responseTime);
				if (ev.request_time != null) a += FieldType.INT64.size(18, ev.request_time);
				// Tag 27 is sized between tags 18 and 19, and tags 3 to 12 come after 24. The
				// order follows writeValue, not tag number.
				if (ev.request_exceptions != null) a += FieldType.INT64.size(27, ev.request_exceptions);
				if (ev.request_block != null) a += FieldType.INT64.size(19, ev.request_block);
				if (ev.purchased != null) a += FieldType.STRING.size(20, ev.purchased);
				if (ev.attempt != null) a += FieldType.INT32.size(3, ev.attempt);
				if (ev.longitude != null) a += FieldType.DOUBLE.size(21, ev.longitude);
				if (ev.startedTime != null) a += FieldType.INT64.size(4, ev.startedTime);
				if (ev.stay != null) a += FieldType.DOUBLE.size(22, ev.stay);
				if (ev.ctrKey != null) a += FieldType.STRING.size(23, ev.ctrKey);
				if (ev.predictionResult != null) a += FieldType.BOOL.size(24, ev.predictionResult);
				if (ev.screen_on != null) a += FieldType.STRING.size(5, ev.screen_on);
				if (ev.screen != null) a += FieldType.INT32.size(6, ev.screen);
				if (ev.keyboard != null) a += FieldType.INT32.size(7, ev.keyboard);
				if (ev.lang != null) a += FieldType.STRING.size(8, ev.lang);
				if (ev.prev != null) a += FieldType.STRING.size(9, ev.prev);
				if (ev.inappId != null) a += FieldType.STRING.size(10, ev.inappId);
				if (ev.detailsJson != null) a += FieldType.STRING.size(11, ev.detailsJson);
				if (ev.externalKey != null) a += FieldType.STRING.size(12, ev.externalKey);
				a += FieldType.STRING.repeated().size(26, ev.permissions);
				if (ev.checkedForInApp != null) a += FieldType.BOOL.size(25, ev.checkedForInApp);
				n = a + ev.unknownFields().size();
				break;
			}
			case 8: {
				int a;
				PushList pl = (PushList) value;
				// PushList is a single repeated Receipt field at tag 1, sized through the same
				// Receipt.CODEC used inside Options.
				a = Receipt.CODEC.repeated().size(1, pl.pushes);
				n = a + pl.unknownFields().size();
				break;
			}
			case 9: {
				int a;
				DeviceInfo di = (DeviceInfo) value;
				// All eighteen DeviceInfo fields are optional and are checked in ascending tag
				// order, 1 to 18. The running total starts from 0 when mac is null.
				a = di.mac != null ? FieldType.STRING.size(1, di.mac) : 0;
				if (di.deviceId != null) a += FieldType.STRING.size(2, di.deviceId);
				if (di.deviceMaker != null) a += FieldType.STRING.size(3, di.deviceMaker);
				if (di.deviceModel != null) a += FieldType.STRING.size(4, di.deviceModel);
				if (di.osName != null) a += FieldType.STRING.size(5, di.osName);
				if (di.osVersion != null) a += FieldType.STRING.size(6, di.osVersion);
				if (di.displayDensity != null) a += FieldType.INT32.size(7, di.displayDensity);
				if (di.displayWidth != null) a += FieldType.INT32.size(8, di.displayWidth);
				if (di.displayHeight != null) a += FieldType.INT32.size(9, di.displayHeight);
				if (di.locale != null) a += FieldType.STRING.size(10, di.locale);
				if (di.timezone != null) a += FieldType.STRING.size(11, di.timezone);
				if (di.pkgId != null) a += FieldType.STRING.size(12, di.pkgId);
				if (di.pkgSign != null) a += FieldType.STRING.size(13, di.pkgSign);
				if (di.sdk != null) a += FieldType.STRING.size(14, di.sdk);
				if (di.countrySim != null) a += FieldType.STRING.size(15, di.countrySim);
				if (di.countryNet != null) a += FieldType.STRING.size(16, di.countryNet);
				if (di.imei != null) a += FieldType.STRING.size(17, di.imei);
				if (di.androidId != null) a += FieldType.STRING.size(18, di.androidId);
				n = a + di.unknownFields().size();
				break;
			}
			case 10: {
				int a;
				MetaInfo mi = (MetaInfo) value;
				// MetaInfo has three optional strings, at tags 1 to 3.
				a = mi.fq7Change != null ? FieldType.STRING.size(1, mi.fq7Change) : 0;
				if (mi.fq30Change != null) a += FieldType.STRING.size(2, mi.fq30Change);
				if (mi.pushId != null) a += FieldType.STRING.size(3, mi.pushId);
				n = a + mi.unknownFields().size();
				break;
			}
			case 11: {
				int a;
				AppInfo ai = (AppInfo) value;
				// AppInfo sizes tags 1, 2, 4 and 5 only. No field sits at tag 3, matching read,
				// which consumes that tag and drops it.
				a = ai.packageVersion != null ? FieldType.STRING.size(1, ai.packageVersion) : 0;
				if (ai.packageRevision != null) a += FieldType.INT32.size(2, ai.packageRevision);
				if (ai.installer != null) a += FieldType.STRING.size(4, ai.installer);
				if (ai.store != null) a += FieldType.STRING.size(5, ai.store);
				n = a + ai.unknownFields().size();
				break;
			}
			default:
				// Any kind other than 0 to 11 is treated as a Snapshot: three optional nested
				// messages at tags 1 to 3, each sized by its own codec.
				Snapshot snap = (Snapshot) value;
				int a;
				a = snap.deviceInfo != null ? DeviceInfo.TYPE.size(1, snap.deviceInfo) : 0;
				if (snap.appInfo != null) a += AppInfo.KEY.size(2, snap.appInfo);
				if (snap.options != null) a += Options.CODEC.size(3, snap.options);
				n = a + snap.unknownFields().size();
				break;
		}
		return n;
	}

	/**
	 * Decodes one value of the kind's type from codedInput. Each message branch calls beginMessage
	 * and loops on nextTag until it returns -1, then calls endMessage with the saved limit before
	 * building the result. A tag the branch does not know is decoded with the adapter for its wire
	 * encoding and re-encoded into a per-call ByteSink, which becomes the message's unknown
	 * fields. When a tag repeats, a scalar keeps its last value and a list gains one element per
	 * occurrence.
	 */
	@Override
	public final Object read(CodedInput codedInput) {
		int tag;
		long oldLimit;
		switch (kind) {
			case 0: {
				// out and bs stay null until the first unknown field or unrecognized enum number.
				// A message with neither ends with Callback.EMPTY and allocates no buffer.
				CodedOutput out = null;
				ByteSink bs = null;
				// Created up front, so the counter list passed to AnalyticsEvent is never null,
				// only empty when no tag 17 arrives.
				ValueList ctrs = Objects2.newList();
				EventType type = null;
				String name = null;
				Long time = null;
				Long srv_pre = null;
				String note = null;
				Long lng = null;
				Long lat = null;
				DeviceInfo device = null;
				AppInfo app = null;
				Options opt = null;
				Integer vCode = null;
				Integer vName = null;
				EventPrev prev = null;
				PurchaseInfo purchase = null;
				String language = null;
				String country = null;
				MetaInfo metaInfo = null;
				String callback_url = null;
				String inappLink = null;
				String campaign_id = null;
				String label = null;
				Integer connection = null;
				Long serverTime = null;
				Long accuracy = null;
				// Saves the limit returned by beginMessage for the endMessage call at the end of
				// this message. Nested reads such as DeviceInfo.TYPE.read run their own begin and
				// end pair inside this one.
				oldLimit = codedInput.beginMessage();
				while (true) {
					// Inside this switch, break and continue have the same effect. break leaves
					// the switch and the while loop runs again, while continue starts the next
					// pass directly; either way the next tag is read.
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							// Required fields are checked only after endMessage. Example: if the
							// only tag-1 value is 7, no EventType matches it, type stays null, and
							// missingRequiredFields runs here even though a tag 1 was present.
							if (type == null || name == null || time == null) {
								Objects2.missingRequiredFields(type, "type", name, "name", time, "time");
								// missingRequiredFields never returns normally
								throw null;
							}
							Callback unknownFields;
							// The collected unknown bytes are read from a clone of the sink and
							// wrapped in a Callback. When no unknown field was seen, the shared
							// Callback.EMPTY is used instead.
							if (bs != null) {
								ByteSink copy = bs.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							// Arguments bind to constructor parameters by position. The order of
							// this list, not the local variable names, decides which parameter
							// each decoded tag reaches; a value read at tag 4, for example,
							// travels in the slot held by lat.
							return new AnalyticsEvent(
									type, name, time, srv_pre, note, lng, lat, device, app, opt, vCode, vName, prev, purchase, language, country, metaInfo, callback_url, inappLink, campaign_id, ctrs, label, connection, serverTime, accuracy, unknownFields
							);
						}
						// Decoding the enum inline lets an unknown number be caught here instead
						// of failing the whole message. Numbers 0 to 3 map to APP, CAMPAIGN,
						// CUSTOM and USAGES; any other number throws and is caught below.
						case 1: {
							try {
								int number = codedInput.readVarint32();
								EventType decoded;
								if (number == 0) {
									decoded = EventType.APP;
								} else if (number == 1) {
									decoded = EventType.CAMPAIGN;
								} else if (number == 2) {
									decoded = EventType.CUSTOM;
								} else if (number == 3) {
									decoded = EventType.USAGES;
								} else {
									decoded = null;
								}
								if (decoded == null) {
									throw new UnknownEnumException(number, EventType.class);
								}
								type = decoded;
							} catch (UnknownEnumException e) {
								// keep the unrecognized enum value as an unknown field
								Long unknownValue = (long) e.value;
								// The rejected number is widened to long and written at tag 1 into
								// the unknown-field buffer, so it goes back out with the unknown
								// fields. type keeps any earlier valid value, or stays null.
								if (out == null) {
									bs = new ByteSink();
									out = new CodedOutput(bs, 29);
								}
								FieldEncodings.adapter(1).write(out, tag, unknownValue);
							}
							continue;
						}
						case 2: {
							// A length-delimited string is read as a length, followed by that many
							// UTF-8 bytes taken from codedInput.source.
							name = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 3: {
							time = codedInput.readVarint64();
							break;
						}
						case 4: {
							lat = codedInput.readVarint64();
							break;
						}
						case 5: {
							// A nested message is decoded by its own codec, which frames its body
							// with its own beginMessage and endMessage. A repeated tag 5 replaces
							// the earlier DeviceInfo rather than merging with it.
							device = (DeviceInfo) DeviceInfo.TYPE.read(codedInput);
							continue;
						}
						case 6: {
							app = (AppInfo) AppInfo.KEY.read(codedInput);
							continue;
						}
						case 7: {
							opt = (Options) Options.CODEC.read(codedInput);
							continue;
						}
						case 8: {
							vCode = codedInput.readVarint32();
							continue;
						}
						case 9: {
							vName = codedInput.readVarint32();
							continue;
						}
						case 10: {
							prev = (EventPrev) EventPrev.CODEC.read(codedInput);
							continue;
						}
						case 11: {
							purchase = (PurchaseInfo) PurchaseInfo.CODEC.read(codedInput);
							continue;
						}
						case 12: {
							language = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 13: {
							country = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 14: {
							callback_url = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 15: {
							inappLink = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 16: {
							campaign_id = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 17: {
							// Each tag 17 appends one Counter. Three tag-17 entries give a
							// three-element list in wire order.
							ctrs.add((Counter) Counter.CODEC.read(codedInput));
							continue;
						}
						case 18: {
							metaInfo = (MetaInfo) MetaInfo.TYPE.read(codedInput);
							continue;
						}
						case 19: {
							srv_pre = codedInput.readVarint64();
							break;
						}
						case 20: {
							note = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 21: {
							lng = codedInput.readVarint64();
							break;
						}
						case 22: {
							label = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 23: {
							connection = codedInput.readVarint32();
							continue;
						}
						case 24: {
							serverTime = codedInput.readVarint64();
							continue;
						}
						case 25: {
							accuracy = codedInput.readVarint64();
							continue;
						}
						default: {
							// fieldEncoding is read right after nextTag, so it describes the
							// current tag. The adapter for that encoding then consumes exactly
							// this field's payload.
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (out == null) {
								bs = new ByteSink();
								out = new CodedOutput(bs, 29);
							}
							// The value is written back with its own tag, so unknown fields reach
							// writeValue in the order they arrived and are emitted again after the
							// known fields.
							FieldEncodings.adapter(encoding).write(out, tag, unknownValue);
							continue;
						}
					}
				}
			}
			// EventPrev follows the same pattern as AnalyticsEvent with three fields: type and
			// name are required, and label is optional.
			case 1: {
				oldLimit = codedInput.beginMessage();
				EventType type = null;
				String name = null;
				String label = null;
				ByteSink unknownBytesSink = null;
				CodedOutput unknownBytesOutput = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							// A missing name, or a type that is missing or carried only
							// unrecognized numbers, ends here in missingRequiredFields.
							if (type == null || name == null) {
								Objects2.missingRequiredFields(type, "type", name, "name");
								// missingRequiredFields never returns normally
								throw null;
							}
							Callback unknownFields;
							if (unknownBytesSink != null) {
								ByteSink copy = unknownBytesSink.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new EventPrev(type, name, label, unknownFields);
						}
						case 1: {
							try {
								// Same inline mapping and recovery as in the AnalyticsEvent
								// branch. An unknown number becomes an unknown field at tag 1 and
								// leaves type unset.
								int number = codedInput.readVarint32();
								EventType decoded;
								if (number == 0) {
									decoded = EventType.APP;
								} else if (number == 1) {
									decoded = EventType.CAMPAIGN;
								} else if (number == 2) {
									decoded = EventType.CUSTOM;
								} else if (number == 3) {
									decoded = EventType.USAGES;
								} else {
									decoded = null;
								}
								if (decoded == null) {
									throw new UnknownEnumException(number, EventType.class);
								}
								type = decoded;
							} catch (UnknownEnumException e2) {
								// keep the unrecognized enum value as an unknown field
								Long unknownValue = (long) e2.value;
								if (unknownBytesOutput == null) {
									unknownBytesSink = new ByteSink();
									unknownBytesOutput = new CodedOutput(unknownBytesSink, 29);
								}
								FieldEncodings.adapter(1).write(unknownBytesOutput, tag, unknownValue);
							}
							continue;
						}
						case 2: {
							name = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 3: {
							label = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput == null) {
								unknownBytesSink = new ByteSink();
								unknownBytesOutput = new CodedOutput(unknownBytesSink, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput, tag, unknownValue);
							continue;
						}
					}
				}
			}
			// The bare enum kind reads one varint with no message framing. Unlike the two message
			// branches above, it does not catch an unknown number: UnknownEnumException goes to
			// the caller carrying this codec's javaType.
			case 2: {
				int number = codedInput.readVarint32();
				EventType message = null;
				if (number == 0) {
					message = EventType.APP;
				} else if (number == 1) {
					message = EventType.CAMPAIGN;
				} else if (number == 2) {
					message = EventType.CUSTOM;
				} else if (number == 3) {
					message = EventType.USAGES;
				}
				if (message == null) {
					throw new UnknownEnumException(number, this.javaType);
				}
				return message;
			}
			case 3: {
				// Tags has no required-field check, so a message with no tag 1 yields an empty
				// list.
				ValueList valueList = Objects2.newList();
				ByteSink unknownBytesSink2 = null;
				CodedOutput unknownBytesOutput2 = null;
				oldLimit = codedInput.beginMessage();
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							Callback unknownFields;
							if (unknownBytesSink2 != null) {
								ByteSink copy = unknownBytesSink2.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new Tags(valueList, unknownFields);
						}
						case 1: {
							// The length is read before the string bytes. Each tag 1 adds one
							// string, in arrival order.
							long length = codedInput.readLength();
							valueList.add(codedInput.source.readUtf8(length));
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput2 == null) {
								unknownBytesSink2 = new ByteSink();
								unknownBytesOutput2 = new CodedOutput(unknownBytesSink2, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput2, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 4: {
				String name = null;
				Long value = null;
				ByteSink unknownBytesSink3 = null;
				CodedOutput unknownBytesOutput3 = null;
				oldLimit = codedInput.beginMessage();
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							// Both Counter fields are required, so a Counter carrying only a name
							// reaches missingRequiredFields.
							if (name == null || value == null) {
								Objects2.missingRequiredFields(name, "name", value, "value");
								// missingRequiredFields never returns normally
								throw null;
							}
							Callback unknownFields;
							if (unknownBytesSink3 != null) {
								ByteSink copy = unknownBytesSink3.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new Counter(name, value, unknownFields);
						}
						case 1: {
							long length = codedInput.readLength();
							name = codedInput.source.readUtf8(length);
							break;
						}
						case 2: {
							value = codedInput.readVarint64();
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput3 == null) {
								unknownBytesSink3 = new ByteSink();
								unknownBytesOutput3 = new CodedOutput(unknownBytesSink3, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput3, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 5: {
				ByteSink unknownBytesSink4 = null;
				CodedOutput unknownBytesOutput4 = null;
				oldLimit = codedInput.beginMessage();
				String productId = null;
				Integer productCount = null;
				Double price = null;
				String orderId = null;
				String orderToken = null;
				String purchaseToken = null;
				String country2 = null;
				String currency = null;
				Integer vCode2 = null;
				Long purchaseTime = null;
				String developerPayload = null;
				String transactionDetailsJson = null;
				String transactionData = null;
				String signature = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							// productId alone is required; every other PurchaseInfo field may stay
							// null.
							if (productId == null) {
								Objects2.missingRequiredFields(productId, "productId");
								// missingRequiredFields never returns normally
								throw null;
							}
							Callback unknownFields;
							if (unknownBytesSink4 != null) {
								ByteSink copy = unknownBytesSink4.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new PurchaseInfo(
									productId, productCount, price, orderId, orderToken, purchaseToken, country2, currency, vCode2, purchaseTime, developerPayload, transactionDetailsJson, transactionData, signature, unknownFields
							);
						}
						case 1: {
							productId = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 2: {
							productCount = codedInput.readVarint32();
							break;
						}
						case 3: {
							// price arrives as a fixed 64-bit value whose bits are reinterpreted
							// as an IEEE 754 double, not converted numerically.
							price = Double.longBitsToDouble(codedInput.readFixed64());
							continue;
						}
						case 4: {
							orderId = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 5: {
							orderToken = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 6: {
							purchaseToken = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 7: {
							country2 = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 8: {
							currency = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 9: {
							vCode2 = codedInput.readVarint32();
							break;
						}
						case 10: {
							purchaseTime = codedInput.readVarint64();
							break;
						}
						case 11: {
							developerPayload = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 12: {
							transactionDetailsJson = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 13: {
							transactionData = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						case 14: {
							signature = codedInput.source.readUtf8(codedInput.readLength());
							continue;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput4 == null) {
								unknownBytesSink4 = new ByteSink();
								unknownBytesOutput4 = new CodedOutput(unknownBytesSink4, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput4, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 6: {
				ByteSink unknownBytesSink5 = null;
				CodedOutput unknownBytesOutput5 = null;
				oldLimit = codedInput.beginMessage();
				String id = null;
				Long received = null;
				Long removed = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							// Receipt requires id and received. A Receipt carrying only id, or
							// only received, fails here.
							if (id == null || received == null) {
								Objects2.missingRequiredFields(id, "id", received, "received");
								// missingRequiredFields never returns normally
								throw null;
							}
							Callback unknownFields;
							if (unknownBytesSink5 != null) {
								ByteSink copy = unknownBytesSink5.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new Receipt(id, received, removed, unknownFields);
						}
						case 1: {
							long length = codedInput.readLength();
							id = codedInput.source.readUtf8(length);
							break;
						}
						case 2: {
							received = codedInput.readVarint64();
							break;
						}
						case 3: {
							removed = codedInput.readVarint64();
							continue;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput5 == null) {
								unknownBytesSink5 = new ByteSink();
								unknownBytesOutput5 = new CodedOutput(unknownBytesSink5, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput5, tag, unknownValue);
							break;
						}
					}

				}
			}
			case 7: {
				// Options builds both repeated lists up front and has no required field. An empty
				// body decodes to an Options with every scalar null and both lists empty.
				ValueList receipts = Objects2.newList();
				ValueList permissions = Objects2.newList();
				ByteSink unknownBytesSink6 = null;
				CodedOutput unknownBytesOutput6 = null;
				oldLimit = codedInput.beginMessage();
				Long value2 = null;
				String key = null;
				Integer scope = null;
				Integer actionSource = null;
				Integer responseStatus = null;
				Long responseTime = null;
				Long request_time = null;
				Long request_block = null;
				Long request_exceptions = null;
				String purchased = null;
				Integer attempt = null;
				Double longitude = null;
				Long startedTime = null;
				Double stay = null;
				String ctrKey = null;
				Boolean predictionResult = null;
				String screen_on = null;
				Integer screen = null;
				Integer keyboard = null;
				String lang = null;
				String prev = null;
				String inappId = null;
				String detailsJson = null;
				String externalKey = null;
				Boolean checkedForInApp = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							Callback unknownFields;
							if (unknownBytesSink6 != null) {
								ByteSink copy = unknownBytesSink6.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							// Constructor arguments follow this list, which is not tag order:
							// receipts sits fifth, and request_block comes before
							// request_exceptions. Keep the positions aligned with the constructor
							// when adding a field.
							return new Options(
									value2, key, scope, actionSource, receipts, responseStatus, responseTime, request_time, request_block, request_exceptions, purchased, attempt, longitude, startedTime, stay, ctrKey, predictionResult, screen_on, screen, keyboard, lang, prev, inappId, detailsJson, externalKey, permissions, checkedForInApp, unknownFields);
						}
						case 1: {
							value2 = codedInput.readVarint64();
							break;
						}
						case 2: {
							key = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 3: {
							attempt = codedInput.readVarint32();
							continue;
						}
						case 4: {
							startedTime = codedInput.readVarint64();
							break;
						}
						case 5: {
							screen_on = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 6: {
							screen = codedInput.readVarint32();
							continue;
						}
						case 7: {
							keyboard = codedInput.readVarint32();
							continue;
						}
						case 8: {
							lang = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 9: {
							prev = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 10: {
							inappId = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 11: {
							detailsJson = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 12: {
							externalKey = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 13: {
							scope = codedInput.readVarint32();
							continue;
						}
						case 14: {
							actionSource = codedInput.readVarint32();
							continue;
						}
						case 15: {
							// Each tag 15 appends one Receipt decoded by Receipt.CODEC, and each
							// tag 26 below appends one string to permissions.
							receipts.add((Receipt) Receipt.CODEC.read(codedInput));
							break;
						}
						case 16: {
							responseStatus = codedInput.readVarint32();
							continue;
						}
						case 17: {
							responseTime = codedInput.readVarint64();
							continue;
						}
						case 18: {
							request_time = codedInput.readVarint64();
							break;
						}
						case 19: {
							request_block = codedInput.readVarint64();
							break;
						}
						case 20: {
							purchased = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 21: {
							// Tags 21 and 22 are fixed 64-bit doubles, decoded by the same bit
							// reinterpretation as price in PurchaseInfo.
							longitude = Double.longBitsToDouble(codedInput.readFixed64());
							break;
						}
						case 22: {
							stay = Double.longBitsToDouble(codedInput.readFixed64());
							break;
						}
						case 23: {
							ctrKey = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 24: {
							// The booleans at tags 24 and 25 go through FieldType.BOOL.read
							// instead of a raw varint read, and the result is cast to Boolean.
							predictionResult = (Boolean) FieldType.BOOL.read(codedInput);
							continue;
						}
						case 25: {
							checkedForInApp = (Boolean) FieldType.BOOL.read(codedInput);
							continue;
						}
						case 26: {
							permissions.add(codedInput.source.readUtf8(codedInput.readLength()));
							break;
						}
						case 27: {
							request_exceptions = codedInput.readVarint64();
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput6 == null) {
								unknownBytesSink6 = new ByteSink();
								unknownBytesOutput6 = new CodedOutput(unknownBytesSink6, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput6, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 8: {
				// PushList collects one Receipt per tag 1 through Receipt.CODEC and has no
				// required field.
				ValueList list = Objects2.newList();
				ByteSink unknownBytesSink7 = null;
				CodedOutput unknownBytesOutput7 = null;
				oldLimit = codedInput.beginMessage();
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							Callback unknownFields;
							if (unknownBytesSink7 != null) {
								ByteSink copy = unknownBytesSink7.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new PushList(list, unknownFields);
						}
						case 1: {
							list.add((Receipt) Receipt.CODEC.read(codedInput));
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput7 == null) {
								unknownBytesSink7 = new ByteSink();
								unknownBytesOutput7 = new CodedOutput(unknownBytesSink7, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput7, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 9: {
				ByteSink unknownBytesSink8 = null;
				CodedOutput unknownBytesOutput8 = null;
				oldLimit = codedInput.beginMessage();
				// All eighteen DeviceInfo tags are optional strings or int32s, passed to the
				// constructor in tag order, 1 to 18.
				String deviceType = null;
				String deviceId = null;
				String defaultPackage = null;
				String country3 = null;
				String machineName = null;
				String prettyName = null;
				Integer screenWidth = null;
				Integer screenHeight = null;
				Integer screenDensity = null;
				String product = null;
				String device2 = null;
				String hardware = null;
				String manufacturer2 = null;
				String model2 = null;
				String radioType = null;
				String language2 = null;
				String boardName = null;
				String brandName = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							Callback unknownFields;
							if (unknownBytesSink8 != null) {
								ByteSink copy = unknownBytesSink8.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new DeviceInfo(
									deviceType, deviceId, defaultPackage, country3, machineName, prettyName, screenWidth, screenHeight, screenDensity, product, device2, hardware, manufacturer2, model2, radioType, language2, boardName, brandName, unknownFields);
						}
						case 1: {
							deviceType = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 2: {
							deviceId = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 3: {
							defaultPackage = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 4: {
							country3 = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 5: {
							machineName = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 6: {
							prettyName = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 7: {
							screenWidth = codedInput.readVarint32();
							break;
						}
						case 8: {
							screenHeight = codedInput.readVarint32();
							break;
						}
						case 9: {
							screenDensity = codedInput.readVarint32();
							break;
						}
						case 10: {
							product = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 11: {
							device2 = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 12: {
							hardware = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 13: {
							manufacturer2 = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 14: {
							model2 = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 15: {
							radioType = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 16: {
							language2 = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 17: {
							boardName = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 18: {
							brandName = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput8 == null) {
								unknownBytesSink8 = new ByteSink();
								unknownBytesOutput8 = new CodedOutput(unknownBytesSink8, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput8, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 10: {
				ByteSink unknownBytesSink9 = null;
				CodedOutput unknownBytesOutput9 = null;
				oldLimit = codedInput.beginMessage();
				// MetaInfo keeps three optional strings, at tags 1 to 3, passed to the constructor
				// in that order.
				String xid = null;
				String xsid = null;
				String userId = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							Callback unknownFields;
							if (unknownBytesSink9 != null) {
								ByteSink copy = unknownBytesSink9.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new MetaInfo(xid, xsid, userId, unknownFields);
						}
						case 1: {
							xid = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 2: {
							xsid = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 3: {
							userId = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput9 == null) {
								unknownBytesSink9 = new ByteSink();
								unknownBytesOutput9 = new CodedOutput(unknownBytesSink9, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput9, tag, unknownValue);
							break;
						}
					}
				}
			}
			case 11: {
				ByteSink unknownBytesSink10 = null;
				CodedOutput unknownBytesOutput10 = null;
				oldLimit = codedInput.beginMessage();
				// AppInfo keeps four fields, from tags 1, 2, 4 and 5, and passes them to the
				// constructor in that order.
				String packageName = null;
				Integer vCode3 = null;
				String store = null;
				String pkgHash = null;
				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);
							Callback unknownFields;
							if (unknownBytesSink10 != null) {
								ByteSink copy = unknownBytesSink10.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}
							return new AppInfo(packageName, vCode3, store, pkgHash, unknownFields);
						}
						case 1: {
							packageName = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 2: {
							vCode3 = codedInput.readVarint32();
							break;
						}
						// Because tag 3 is matched here instead of falling to default, its string
						// never reaches the unknown-field buffer. It is absent when the AppInfo is
						// written again.
						case 3: {
							// field 3 is read and discarded
							codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 4: {
							store = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						case 5: {
							pkgHash = codedInput.source.readUtf8(codedInput.readLength());
							break;
						}
						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput10 == null) {
								unknownBytesSink10 = new ByteSink();
								unknownBytesOutput10 = new CodedOutput(unknownBytesSink10, 29);
							}
							FieldEncodings.adapter(encoding).write(unknownBytesOutput10, tag, unknownValue);
							break;
						}

					}
				}
			}
			// Snapshot branch, used for every kind outside 0 to 11. It reads three optional nested
			// messages, each through its own codec, and a repeated tag replaces the earlier value.
			default: {
				oldLimit = codedInput.beginMessage();

				DeviceInfo deviceInfo = null;
				AppInfo appInfo = null;
				Options options = null;
				ByteSink unknownBytesSink0 = null;
				CodedOutput unknownBytesOutput0 = null;

				while (true) {
					tag = codedInput.nextTag();
					switch (tag) {
						case -1: {
							codedInput.endMessage(oldLimit);

							Callback unknownFields;
							if (unknownBytesSink0 != null) {
								ByteSink copy = unknownBytesSink0.clone();
								unknownFields = new Callback(copy.readByteArray());
							} else {
								unknownFields = Callback.EMPTY;
							}

							return new Snapshot(
									deviceInfo, appInfo, options, unknownFields
							);
						}

						case 1:
							deviceInfo = (DeviceInfo) DeviceInfo.TYPE.read(codedInput);
							break;

						case 2:
							appInfo = (AppInfo) AppInfo.KEY.read(codedInput);
							break;

						case 3:
							options = (Options) Options.CODEC.read(codedInput);
							break;

						default: {
							int encoding = codedInput.fieldEncoding;
							Object unknownValue = FieldEncodings.adapter(encoding).read(codedInput);
							if (unknownBytesOutput0 == null) {
								unknownBytesSink0 = new ByteSink();
								unknownBytesOutput0 = new CodedOutput(unknownBytesSink0, 29);
							}

							FieldEncodings.adapter(encoding).write(unknownBytesOutput0, tag, unknownValue);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Writes the body of value to codedOutput in the same order, and under the same null checks,
	 * that computeValueSize uses. It then appends the value's stored unknown-field bytes
	 * unchanged.
	 */
	@Override
	public final void writeValue(CodedOutput codedOutput, Object value) {
		switch (kind) {
			// Each message branch ends by casting codedOutput.sink to ByteOutput to append the
			// unknown bytes. This method therefore needs a sink of that type; any other sink
			// raises ClassCastException after the known fields are already written.
			case 0: {
				AnalyticsEvent ae = (AnalyticsEvent) value;
				// type, name and time are written unconditionally. read guarantees they are
				// non-null for any AnalyticsEvent it builds.
				EventType.ENUM.write(codedOutput, 1, ae.type);
				FieldType.STRING.write(codedOutput, 2, ae.name);
				FieldType.INT64.write(codedOutput, 3, ae.time);

				if (ae.systemTime != null) {
					// Tags 19, 20 and 21 go out before tag 4, the order computeValueSize mirrors.
					FieldType.INT64.write(codedOutput, 19, ae.systemTime);
				}

				if (ae.instanceId != null) {
					FieldType.STRING.write(codedOutput, 20, ae.instanceId);
				}

				if (ae.elapsedRealtime != null) {
					FieldType.INT64.write(codedOutput, 21, ae.elapsedRealtime);
				}

				if (ae.duration != null) {
					FieldType.INT64.write(codedOutput, 4, ae.duration);
				}

				if (ae.info != null) {
					// Nested messages are written through their own codecs under this message's
					// tags, in the same order their sizes are summed.
					DeviceInfo.TYPE.write(codedOutput, 5, ae.info);
				}

				if (ae.app != null) {
					AppInfo.KEY.write(codedOutput, 6, ae.app);
				}

				if (ae.user != null) {
					Options.CODEC.write(codedOutput, 7, ae.user);
				}

				if (ae.sessionSeq != null) {
					FieldType.INT32.write(codedOutput, 8, ae.sessionSeq);
				}

				if (ae.eventSeq != null) {
					FieldType.INT32.write(codedOutput, 9, ae.eventSeq);
				}

				if (ae.eventPrev != null) {
					EventPrev.CODEC.write(codedOutput, 10, ae.eventPrev);
				}

				if (ae.purchase != null) {
					PurchaseInfo.CODEC.write(codedOutput, 11, ae.purchase);
				}

				if (ae.exception != null) {
					FieldType.STRING.write(codedOutput, 12, ae.exception);
				}

				if (ae.metaBase != null) {
					FieldType.STRING.write(codedOutput, 13, ae.metaBase);
				}

				if (ae.meta != null) {
					MetaInfo.TYPE.write(codedOutput, 18, ae.meta);
				}

				if (ae.category != null) {
					FieldType.STRING.write(codedOutput, 14, ae.category);
				}

				if (ae.p1 != null) {
					FieldType.STRING.write(codedOutput, 15, ae.p1);
				}

				if (ae.p2 != null) {
					FieldType.STRING.write(codedOutput, 16, ae.p2);
				}

				// Written with no null check, like the other repeated fields in this method. The
				// list goes whole to the repeated Counter codec at tag 17.
				Counter.CODEC.repeated().write(codedOutput, 17, ae.values);

				if (ae.dimensions != null) {
					FieldType.STRING.write(codedOutput, 22, ae.dimensions);
				}

				if (ae.count != null) {
					FieldType.INT32.write(codedOutput, 23, ae.count);
				}

				if (ae.firstTime != null) {
					FieldType.INT64.write(codedOutput, 24, ae.firstTime);
				}

				if (ae.lastTime != null) {
					FieldType.INT64.write(codedOutput, 25, ae.lastTime);
				}

				((ByteOutput) codedOutput.sink).writeBytes(ae.unknownFields());
				break;
			}
			case 1: {
				EventPrev ep = (EventPrev) value;
				// EventPrev writes its required type and name first, then label only when present.
				EventType.ENUM.write(codedOutput, 1, ep.type);
				FieldType.STRING.write(codedOutput, 2, ep.name);

				if (ep.label != null) {
					FieldType.STRING.write(codedOutput, 3, ep.label);
				}

				((ByteOutput) codedOutput.sink).writeBytes(ep.unknownFields());
				break;
			}
			case 2: {
				// The enum kind writes only its int32 value, with no tag and no unknown fields.
				codedOutput.writeInt32(((EventType) value).value);
				break;
			}
			case 3: {
				Tags tas = (Tags) value;
				// Tags writes its string list at tag 1 and then its unknown bytes.
				FieldType.STRING.repeated().write(codedOutput, 1, tas.values);
				((ByteOutput) codedOutput.sink).writeBytes(tas.unknownFields());
				break;
			}
			case 4: {
				Counter c3 = (Counter) value;
				// Counter's two required fields are written unconditionally.
				FieldType.STRING.write(codedOutput, 1, c3.name);
				FieldType.INT64.write(codedOutput, 2, c3.value);
				((ByteOutput) codedOutput.sink).writeBytes(c3.unknownFields());
				break;
			}
			case 5: {
				PurchaseInfo pi = (PurchaseInfo) value;
				// productId is written unconditionally, as read requires it. The thirteen optional
				// fields follow in ascending tag order.
				FieldType.STRING.write(codedOutput, 1, pi.productId);

				if (pi.productCount != null) {
					FieldType.INT32.write(codedOutput, 2, pi.productCount);
				}

				if (pi.price != null) {
					// price is written with DOUBLE, the counterpart of the fixed 64-bit decode in
					// read.
					FieldType.DOUBLE.write(codedOutput, 3, pi.price);
				}

				if (pi.orderId != null) {
					FieldType.STRING.write(codedOutput, 4, pi.orderId);
				}

				if (pi.orderToken != null) {
					FieldType.STRING.write(codedOutput, 5, pi.orderToken);
				}

				if (pi.purchaseToken != null) {
					FieldType.STRING.write(codedOutput, 6, pi.purchaseToken);
				}

				if (pi.country != null) {
					FieldType.STRING.write(codedOutput, 7, pi.country);
				}

				if (pi.currency != null) {
					FieldType.STRING.write(codedOutput, 8, pi.currency);
				}

				if (pi.vCode != null) {
					FieldType.INT32.write(codedOutput, 9, pi.vCode);
				}

				if (pi.purchaseTime != null) {
					FieldType.INT64.write(codedOutput, 10, pi.purchaseTime);
				}

				if (pi.developerPayload != null) {
					FieldType.STRING.write(codedOutput, 11, pi.developerPayload);
				}

				if (pi.transactionDetailsJson != null) {
					FieldType.STRING.write(codedOutput, 12, pi.transactionDetailsJson);
				}

				if (pi.transactionData != null) {
					FieldType.STRING.write(codedOutput, 13, pi.transactionData);
				}

				if (pi.signature != null) {
					FieldType.STRING.write(codedOutput, 14, pi.signature);
				}

				((ByteOutput) codedOutput.sink).writeBytes(pi.unknownFields());
				break;
			}
			case 6: {
				Receipt r2 = (Receipt) value;
				// Receipt writes its required id and received, then removed only when present.
				FieldType.STRING.write(codedOutput, 1, r2.id);
				FieldType.INT64.write(codedOutput, 2, r2.received);

				if (r2.removed != null) {
					FieldType.INT64.write(codedOutput, 3, r2.removed);
				}

				((ByteOutput) codedOutput.sink).writeBytes(r2.unknownFields());
				break;
			}
			case 7: {
				Options ev = (Options) value;
				// Options has no required field. Every scalar is guarded, and the lists at 15 and
				// 26 are written as they are.
				if (ev.value != null) {
					FieldType.INT64.write(codedOutput, 1, ev.value);
				}

				if (ev.key != null) {
					FieldType.STRING.write(codedOutput, 2, ev.key);
				}

				if (ev.scope != null) {
					FieldType.INT32.write(codedOutput, 13, ev.scope);
				}

				if (ev.actionSource != null) {
					FieldType.INT32.write(codedOutput, 14, ev.actionSource);
				}

				Receipt.CODEC.repeated().write(codedOutput, 15, ev.receipts);

				if (ev.responseStatus != null) {
					FieldType.INT32.write(codedOutput, 16, ev.responseStatus);
				}

				if (ev.responseTime != null) {
					FieldType.INT64.write(codedOutput, 17, ev.responseTime);
				}

				if (ev.request_time != null) {
					FieldType.INT64.write(codedOutput, 18, ev.request_time);
				}

				if (ev.request_exceptions != null) {
					// Tag 27 is emitted between 18 and 19, and tags 3 to 12 come after 24. read
					// dispatches by tag, so it accepts this order.
					FieldType.INT64.write(codedOutput, 27, ev.request_exceptions);
				}

				if (ev.request_block != null) {
					FieldType.INT64.write(codedOutput, 19, ev.request_block);
				}

				if (ev.purchased != null) {
					FieldType.STRING.write(codedOutput, 20, ev.purchased);
				}

				if (ev.attempt != null) {
					FieldType.INT32.write(codedOutput, 3, ev.attempt);
				}

				if (ev.longitude != null) {
					FieldType.DOUBLE.write(codedOutput, 21, ev.longitude);
				}

				if (ev.startedTime != null) {
					FieldType.INT64.write(codedOutput, 4, ev.startedTime);
				}

				if (ev.stay != null) {
					FieldType.DOUBLE.write(codedOutput, 22, ev.stay);
				}

				if (ev.ctrKey != null) {
					FieldType.STRING.write(codedOutput, 23, ev.ctrKey);
				}

				if (ev.predictionResult != null) {
					FieldType.BOOL.write(codedOutput, 24, ev.predictionResult);
				}

				if (ev.screen_on != null) {
					FieldType.STRING.write(codedOutput, 5, ev.screen_on);
				}

				if (ev.screen != null) {
					FieldType.INT32.write(codedOutput, 6, ev.screen);
				}

				if (ev.keyboard != null) {
					FieldType.INT32.write(codedOutput, 7, ev.keyboard);
				}

				if (ev.lang != null) {
					FieldType.STRING.write(codedOutput, 8, ev.lang);
				}

				if (ev.prev != null) {
					FieldType.STRING.write(codedOutput, 9, ev.prev);
				}

				if (ev.inappId != null) {
					FieldType.STRING.write(codedOutput, 10, ev.inappId);
				}

				if (ev.detailsJson != null) {
					FieldType.STRING.write(codedOutput, 11, ev.detailsJson);
				}

				if (ev.externalKey != null) {
					FieldType.STRING.write(codedOutput, 12, ev.externalKey);
				}

				FieldType.STRING.repeated().write(codedOutput, 26, ev.permissions);

				if (ev.checkedForInApp != null) {
					FieldType.BOOL.write(codedOutput, 25, ev.checkedForInApp);
				}

				((ByteOutput) codedOutput.sink).writeBytes(ev.unknownFields());
				break;
			}
			case 8: {
				PushList pl = (PushList) value;
				// PushList is its Receipt list at tag 1 followed by its unknown bytes.
				Receipt.CODEC.repeated().write(codedOutput, 1, pl.pushes);
				((ByteOutput) codedOutput.sink).writeBytes(pl.unknownFields());
				break;
			}
			case 9: {
				DeviceInfo di = (DeviceInfo) value;
				// All DeviceInfo fields are optional and are written in ascending tag order, 1 to
				// 18.
				if (di.mac != null) {
					FieldType.STRING.write(codedOutput, 1, di.mac);
				}

				if (di.deviceId != null) {
					FieldType.STRING.write(codedOutput, 2, di.deviceId);
				}

				if (di.deviceMaker != null) {
					FieldType.STRING.write(codedOutput, 3, di.deviceMaker);
				}

				if (di.deviceModel != null) {
					FieldType.STRING.write(codedOutput, 4, di.deviceModel);
				}

				if (di.osName != null) {
					FieldType.STRING.write(codedOutput, 5, di.osName);
				}

				if (di.osVersion != null) {
					FieldType.STRING.write(codedOutput, 6, di.osVersion);
				}

				if (di.displayDensity != null) {
					FieldType.INT32.write(codedOutput, 7, di.displayDensity);
				}

				if (di.displayWidth != null) {
					FieldType.INT32.write(codedOutput, 8, di.displayWidth);
				}

				if (di.displayHeight != null) {
					FieldType.INT32.write(codedOutput, 9, di.displayHeight);
				}

				if (di.locale != null) {
					FieldType.STRING.write(codedOutput, 10, di.locale);
				}

				if (di.timezone != null) {
					FieldType.STRING.write(codedOutput, 11, di.timezone);
				}

				if (di.pkgId != null) {
					FieldType.STRING.write(codedOutput, 12, di.pkgId);
				}

				if (di.pkgSign != null) {
					FieldType.STRING.write(codedOutput, 13, di.pkgSign);
				}

				if (di.sdk != null) {
					FieldType.STRING.write(codedOutput, 14, di.sdk);
				}

				if (di.countrySim != null) {
					FieldType.STRING.write(codedOutput, 15, di.countrySim);
				}

				if (di.countryNet != null) {
					FieldType.STRING.write(codedOutput, 16, di.countryNet);
				}

				if (di.imei != null) {
					FieldType.STRING.write(codedOutput, 17, di.imei);
				}

				if (di.androidId != null) {
					FieldType.STRING.write(codedOutput, 18, di.androidId);
				}

				((ByteOutput) codedOutput.sink).writeBytes(di.unknownFields());
				break;
			}
			case 10: {
				MetaInfo mi = (MetaInfo) value;
				// MetaInfo writes whichever of its three strings are present, at tags 1 to 3.
				if (mi.fq7Change != null) {
					FieldType.STRING.write(codedOutput, 1, mi.fq7Change);
				}

				if (mi.fq30Change != null) {
					FieldType.STRING.write(codedOutput, 2, mi.fq30Change);
				}

				if (mi.pushId != null) {
					FieldType.STRING.write(codedOutput, 3, mi.pushId);
				}

				((ByteOutput) codedOutput.sink).writeBytes(mi.unknownFields());
				break;
			}
			case 11: {
				AppInfo ai = (AppInfo) value;
				// AppInfo never emits tag 3, matching read, which consumes that tag without
				// keeping it.
				if (ai.packageVersion != null) {
					FieldType.STRING.write(codedOutput, 1, ai.packageVersion);
				}

				if (ai.packageRevision != null) {
					FieldType.INT32.write(codedOutput, 2, ai.packageRevision);
				}

				if (ai.installer != null) {
					FieldType.STRING.write(codedOutput, 4, ai.installer);
				}

				if (ai.store != null) {
					FieldType.STRING.write(codedOutput, 5, ai.store);
				}

				((ByteOutput) codedOutput.sink).writeBytes(ai.unknownFields());
				break;
			}
			default: {
				// The Snapshot branch hands each present nested message to its own codec at tags
				// 1, 2 and 3. Any kind outside 0 to 11 lands here.
				Snapshot snap = (Snapshot) value;
				if (snap.deviceInfo != null) {
					DeviceInfo.TYPE.write(codedOutput, 1, snap.deviceInfo);
				}

				if (snap.appInfo != null) {
					AppInfo.KEY.write(codedOutput, 2, snap.appInfo);
				}

				if (snap.options != null) {
					Options.CODEC.write(codedOutput, 3, snap.options);
				}

				((ByteOutput) codedOutput.sink).writeBytes(snap.unknownFields());
				break;
			}
		}
	}
}
